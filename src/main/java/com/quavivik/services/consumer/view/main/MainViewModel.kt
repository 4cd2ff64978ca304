/*
 * Drives the main screen by pulling login state, the user session, badge flags, payment and
 * shipment counts, the app-update type, walkthrough timing and push-token registration from
 * injected use cases, and publishing them as LiveData or one-shot events. Each Rx subscription is
 * handed to addDisposable. Two zip pipelines, built in init, store lateinit emitters that several
 * request methods later feed. A zip emits only when every source has produced its next value, so
 * each source works as a gate. onInitialLoad starts the startup work and onResume refreshes
 * shipments. A successful force-login check leads into the login check, which sends the FCM token
 * and then loads either the session or the instance id. The shared isLoggedIn flag is read
 * blocking at construction, rewritten by the login checks and read by the payment, voucher,
 * shipment-to-me and token code.
 */
package com.quavivik.services.consumer.view.main

import account2.IsPasswordSetUseCase
import account2.UpdateReferrerRequestUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.CheckSessionValidity
import app.auth2.FetchPushToken
import app.auth2.GetSavedToken
import app.auth2.HasPendingVerification
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.quavivik.services.consumer.data.config.entity.FormLinkWalkthrough
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import app.config.EnabledConfigQuery
import app.config.FormLinkWalkthroughUseCase
import app.events.BadgeBus
import app.ui3.SingleLiveEvent
import app.ui3.SingleLiveEvent2
import app.notification.usecase.UpdateReadNotificationUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.home.preference.GetDraftDetailUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetPairUseCase
import app.home.preference.GetTourUseCase
import app.home.preference.RemoveTourUseCase
import app.notification.injection.SendbirdPushTokenCallback
import app.usecase.routes.RouteByIdQuery
import app.usecase.routes.RouteCachedListQuery
import app.session.UserSession
import shipment.usecase.GetSysaLinList
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.ShipmentToMeUseCase
import shipment.usecase.VoucherCountRequest
import app.version2.CheckLatestVersionUseCase

class MainViewModel(
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getUserSessionUseCase: GetDraftDetailUseCase,
    private val getFcmTokenUseCase: FetchPushToken,
    private val sendFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val getInstanceIdUseCase: GetSavedToken,
    private val updateReadNotificationHistoyUseCase: UpdateReadNotificationUseCase,
    private val getForceLoginUseCase: CheckSessionValidity,
    private val getOngoingShipmentUseCase: GetShipmentsUseCase,
    private val getProfileBadgeUseCase: HasPendingVerification,
    private val setProfileBadgeUseCase: SetProfileBadgeUseCase,
    private val getShipmentToMeUseCase: ShipmentToMeUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getActiveVoucherCountCase: VoucherCountRequest,
    private val getDaldaZaStatusUseCase: EnabledConfigQuery,
    private val shouldRequestReferrerUseCase: IsPasswordSetUseCase,
    private val setShouldRequestReferrerUseCase: UpdateReferrerRequestUseCase,
    private val getRoutesUseCase: RouteCachedListQuery,
    private val getFavoritePostUseCase: GetSysaLinList,
    private val getLatestVersionUseCase: CheckLatestVersionUseCase,
    private val getRouteByIdUseCase: RouteByIdQuery,
    private val getFormLinkWalkthroughConfigUseCase: FormLinkWalkthroughUseCase,
    private val getSenderFormWalkthroughLastShownUseCase: GetPairUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    private val resetTourShownUseCase: GetTourUseCase
) : BaseViewModel() {

    // Assigned only when the matching Observable.create is subscribed in observeLoginState, so it
    // must not receive onNext before init has run.
    private lateinit var isForceLoginEmitter: ObservableEmitter<Boolean>
    private lateinit var isUserHasAccessTokenEmitter: ObservableEmitter<Boolean>
    // The three badge emitters are assigned in observeBadgeVisibility; each must get one value per
    // round before badgeVisibleData changes.
    private lateinit var isProfileBadgeEnabledEmitter: ObservableEmitter<Boolean>
    private lateinit var isActiveVoucherExistEmitter: ObservableEmitter<Boolean>
    private lateinit var daldaZaStatusEmitter: ObservableEmitter<Boolean>
    private val loggedInData = MutableLiveData<Boolean>()
    private val userSessionData = MutableLiveData<UserSession?>()
    private val combinedStatusData: MutableLiveData<Boolean> = MutableLiveData()
    private val ongoingShipmentsData: MutableLiveData<List<Shipment>> = MutableLiveData()
    private var badgeVisibleData: MutableLiveData<Boolean> = MutableLiveData()
    private var shipmentToMeCountData: MutableLiveData<Int> = MutableLiveData()
    private val voucherExistData: MutableLiveData<Boolean> = MutableLiveData()
    val voucherExistLiveData: LiveData<Boolean> = voucherExistData
    private val voucherEnabledData: MutableLiveData<Boolean> = MutableLiveData()
    val voucherEnabledLiveData: LiveData<Boolean> = voucherEnabledData
    private val outstandingPaymentCountData: MutableLiveData<Int> = MutableLiveData()
    private val shouldRequestReferrerData = MutableLiveData<Boolean>()
    // Carries the update info plus the chosen update type; it is filled either by
    // checkLatestVersion or directly through postUpdateInfoResult.
    private val updateInfoResultData: SingleLiveEvent<Pair<AppUpdateInfo, Int>> = SingleLiveEvent()
    private val installStateEvents = SingleLiveEvent2<InstallState>()

    private val sessionEvents = SingleLiveEvent<Pair<UserSession?, String>>()
    private val routeNameData = MutableLiveData<String>()
    private val formLinkWalkthroughData = MutableLiveData<FormLinkWalkthrough>()

    // Starts at 0 and changes only on a successful version check, so a failed check leaves the
    // previous type here even though it posts FLEXIBLE.
    private var updateType: Int = 0
    var isLoggedIn: Boolean = false

    // Written only by a successful checkForceLogin, and stays true until then.
    var isFirstLaunch = true
        private set

    val loggedInLiveData: LiveData<Boolean> get() = loggedInData

    val updateInfoResultLiveData: MutableLiveData<Pair<AppUpdateInfo, Int>>
        get() = updateInfoResultData

    val installStateLiveData: SingleLiveEvent2<InstallState> get() = installStateEvents

    val sessionEventsLiveData: SingleLiveEvent<Pair<UserSession?, String>> get() = sessionEvents

    init {
        // A blocking read gives isLoggedIn a value before onInitialLoad calls
        // loadOutstandingPaymentCount and requestDaldaZaCount, which read the field rather than
        // waiting for the async login check.
        isLoggedIn = isUserLoggedUseCase.isUserLoggedBlocking()
        // Both zips subscribe here, synchronously, so their emitters exist before any request
        // method can call onNext.
        observeLoginState()
        observeBadgeVisibility()
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadRoutes()
        loadOutstandingPaymentCount()
        // Success stores the force-login flag, feeds the login zip and then chains into
        // requestIsUserLogged.
        checkForceLogin()
        // Fires all three badge sources together so the three-way zip gets one full set of values.
        loadProfileBadgeStatus()
        loadShouldRequestReferrer()
        requestFormLinkWalkthroughConfig()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and re-reads the login state, so shipments follow logins and
        // logouts made on other screens.
        requestOngoingShipments()
    }

    fun getUpdateType(): Int = updateType

    fun checkLatestVersion(appUpdateInfo: AppUpdateInfo) {
        addDisposable(
            getLatestVersionUseCase.execute(
                mapOf(
                    "OS" to "android",
                    "CURRENT_VERSION" to "2.81.0".getPrefixBeforeDash(),
                    "IS_LOGIN" to isLoggedIn
                )
            ).subscribe(
                {
                    // A server flag of true forces an immediate update, and any other answer is
                    // flexible. On error the flexible type is posted without updating updateType.
                    updateType = if (it.isShouldUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
                    updateInfoResultData.value = appUpdateInfo to updateType
                },
                { updateInfoResultData.value = appUpdateInfo to AppUpdateType.FLEXIBLE }
            )
        )
    }

    fun setOutstandingPaymentCount(paymentCount: Int) {
        outstandingPaymentCountData.value = paymentCount
    }

    // Stores the profile badge as false, then reloads every badge source so the zip recomputes
    // visibility, and broadcasts false on BadgeBus for other listeners.
    fun setProfileBadgeLiveData() {
        addDisposable(
            setProfileBadgeUseCase.execute(
                mapOf(
                    "PROFILE_BADGE" to false
                )
            ).safeSubscribe {
                loadProfileBadgeStatus()
                BadgeBus.emitBadge(false)
            }
        )
    }

    fun loadProfileBadgeStatus() {
        // The voucher count, voucher status and profile badge each feed a different zip source,
        // and all three are needed before badgeVisibleData updates.
        requestDaldaZaCount()
        requestDaldaZaStatus()
        requestProfileBadge()
    }

    fun getOutstandingPaymentCountLiveData(): LiveData<Int> = outstandingPaymentCountData

    fun getFormLinkWalkthroughLiveData(): LiveData<FormLinkWalkthrough> {
        return formLinkWalkthroughData
    }

    fun getCombinedStatusLiveData(): LiveData<Boolean> = combinedStatusData

    /** The force-login flag that checkForceLogin stored in isFirstLaunch. */
    fun getStatusData(): Boolean = isFirstLaunch

    fun getShouldRequestReferrerLiveData(): LiveData<Boolean> = shouldRequestReferrerData

    fun clearShouldRequestReferrer() {
        addDisposable(
            setShouldRequestReferrerUseCase.execute(
                mapOf(
                    "SHOULD_REQUEST_REFERRER" to false
                )
            ).safeSubscribeNoOp()
        )
    }

    fun getOngoingShipmentsLiveData(): LiveData<List<Shipment>> = ongoingShipmentsData

    fun getBadgeVisibleLiveData(): LiveData<Boolean> = badgeVisibleData

    fun getShipmentToMeCountLiveData(): LiveData<Int> = shipmentToMeCountData

    fun getRouteNameLiveData(): LiveData<String> = routeNameData

    fun decrementShipmentToMeCount() {
        // Does nothing while the count has never been set. No lower bound is applied, so a count
        // of 0 becomes -1.
        shipmentToMeCountData.value?.let { shipmentToMeCountData.value = it - 1 }
    }

    private fun checkForceLogin() {
        addDisposable(
            getForceLoginUseCase.execute().subscribe(
                {
                    // Stores the use case result in isFirstLaunch, which getStatusData returns.
                    isFirstLaunch = it
                    isForceLoginEmitter.onNext(it)
                    requestIsUserLogged()
                },
                {
                    // On error the login zip still gets its force-login value, so the gate opens,
                    // but requestIsUserLogged is not called and isFirstLaunch keeps its old value.
                    isForceLoginEmitter.onNext(true)
                }
            )
        )
    }

    private fun observeLoginState() {
        // Emissions are paired by index: the nth access-token value waits for the nth force-login
        // value, and only the access-token half reaches combinedStatusData. For example,
        // checkUserHasAccessToken emitting true produces nothing until checkForceLogin emits.
        val badgeNotifications = Observable.zip(
            Observable.create<Boolean> { emitter -> isUserHasAccessTokenEmitter = emitter },
            Observable.create<Boolean> { emitter -> isForceLoginEmitter = emitter },
            { userHasAccessToken: Boolean, _: Boolean -> userHasAccessToken }
        ).subscribe { loggedIn ->
            combinedStatusData.value = loggedIn
        }

        addDisposable(badgeNotifications)
    }

    private fun observeBadgeVisibility() {
        val badgeVisibility = Observable.zip(
            Observable.create<Boolean> { emitter -> isProfileBadgeEnabledEmitter = emitter },
            Observable.create<Boolean> { emitter -> isActiveVoucherExistEmitter = emitter },
            Observable.create<Boolean> { emitter -> daldaZaStatusEmitter = emitter },
            { profileBadgeEnabled: Boolean, voucherExist: Boolean, voucherEnabled: Boolean ->
                voucherExistData.postValue(voucherExist)
                // The badge shows for the profile badge, or for an active voucher while vouchers are enabled
                profileBadgeEnabled || voucherEnabled && voucherExist
            }
        ).subscribe { visible ->
            badgeVisibleData.value = visible
        }

        addDisposable(badgeVisibility)
    }

    fun requestIsUserLogged() {
        // isLoggedIn is assigned before sendFcmToken because that method reads the field when the
        // token arrives.
        val validUserStatus = isUserLoggedUseCase.execute().safeSubscribe { isUserLogged ->
            loggedInData.value = isUserLogged
            isLoggedIn = isUserLogged
            sendFcmToken()
            // A logged-in user leads to the session fetch and favorites and may connect Sendbird;
            // a logged-out user gets an event holding a null session and the saved instance token.
            if (isUserLogged) {
                requestUserSession()
            } else {
                getInstanceId()
            }
        }

        addDisposable(validUserStatus)
    }

    private fun getInstanceId() {
        addDisposable(getInstanceIdUseCase.execute().safeSubscribe {
            sessionEvents.setEvent(null to it)
        })
    }

    fun checkUserHasAccessToken() {
        addDisposable(
            isUserLoggedUseCase.execute().subscribe(
                {
                    // Errors count as having no access token, so the login zip always gets a value
                    // from this call.
                    isUserHasAccessTokenEmitter.onNext(it)
                },
                {
                    isUserHasAccessTokenEmitter.onNext(false)
                }
            )
        )
    }

    fun requestFormLinkWalkthroughConfig() {
        addDisposable(getFormLinkWalkthroughConfigUseCase.execute().safeSubscribe {
            formLinkWalkthroughData.value = it
        })
    }

    fun checkSenderFormWalkthrough(
        formLinkWalkthrough: FormLinkWalkthrough,
        currentDay: Int,
        currentYear: Int
    ) {
        addDisposable(
            getSenderFormWalkthroughLastShownUseCase.execute().subscribe({ lastShownDate ->
                if (formLinkWalkthrough.interval > 0) {
                    if (lastShownDate != null) {
                        when {
                            currentYear > lastShownDate.second -> updateSenderFormWalkthrough(true)
                            currentDay >= lastShownDate.first + formLinkWalkthrough.interval -> updateSenderFormWalkthrough(
                                true
                            )
                            else -> updateSenderFormWalkthrough(false)
                        }
                    } else {
                        updateSenderFormWalkthrough(true)
                    }
                } else {
                    updateSenderFormWalkthrough(false)
                }
            }, { error ->
                if (formLinkWalkthrough.interval > 0) {
                    updateSenderFormWalkthrough(true)
                } else {
                    updateSenderFormWalkthrough(false)
                }
            })
        )
    }

    // Both branches use the same tour key. true runs resetTourShownUseCase and false runs
    // setTourShownUseCase.
    private fun updateSenderFormWalkthrough(isShown: Boolean) {
        if (isShown) {
            addDisposable(
                resetTourShownUseCase.execute(
                    mapOf(
                        "KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"
                    )
                ).safeSubscribeNoOp()
            )
        } else {
            addDisposable(
                setTourShownUseCase.execute(
                    mapOf(
                        "KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"
                    )
                ).safeSubscribeNoOp()
            )
        }
    }

    fun requestOngoingShipments() {
        val loggedInSingle = isUserLoggedUseCase.execute()
        // Reads the login state afresh instead of using the isLoggedIn field. Logged-out users get
        // an empty list through fetchOngoingShipments, and INDOPAKET shipments are always dropped.
        addDisposable(loggedInSingle.flatMap { isLoggedIn ->
            fetchOngoingShipments(isLoggedIn)
        }.safeSubscribe { shipments ->
            ongoingShipmentsData.value = shipments.filter { shipment ->
                shipment.shipmentType != ShipmentType.INDOPAKET
            }
        })
    }

    fun loadOutstandingPaymentCount() {
        // Relies on the isLoggedIn field, which at startup still holds the blocking value from
        // init. Both a logged-out user and a failed fetch result in 0.
        if (isLoggedIn) {
            addDisposable(getOutstandingPaymentUseCase.execute().subscribe({
                // The count is the size of the returned payment list.
                outstandingPaymentCountData.value = it.size
            }, {
                outstandingPaymentCountData.value = 0
            }))
        } else {
            outstandingPaymentCountData.value = 0
        }
    }

    private fun requestUserSession() {
        // Clears the previous session before the new fetch completes.
        userSessionData.value = null
        addDisposable(getUserSessionUseCase.execute().safeSubscribe {
            userSessionData.value = it
            // The second value of the pair is the fixed string "android" here, and the instance
            // token on the logged-out path.
            sessionEvents.setEvent(it to "android")
            requestPosFavorite()
        })
    }

    fun checkUserLoggedStatusChanges() {
        addDisposable(
            isUserLoggedUseCase.execute().safeSubscribe { isUserLogged ->
                if (isUserLogged != isLoggedIn) {
                    isLoggedIn = isUserLogged
                    loggedInData.value = isUserLogged
                }
            }
        )
    }

    private fun requestPosFavorite() {
        addDisposable(
            getFavoritePostUseCase.execute().safeSubscribe { posList ->
                if (posList.isNotEmpty()) {
                    connectSendbird()
                }
            }
        )
    }

    private fun connectSendbird() {
        SendbirdUIKit.connect { _, e ->
            if (e == null) {
                // The push handler is registered only when the connect callback reports no error.
                SendbirdPushHelper.registerPushHandler(SendbirdPushTokenCallback())
            }
        }
    }

    fun requestProfileBadge() {
        addDisposable(
            getProfileBadgeUseCase.execute().safeSubscribe {
                // Only the success callback emits here, so the badge zip waits on this source
                // until a value arrives.
                isProfileBadgeEnabledEmitter.onNext(it)
            }
        )
    }

    private fun loadRoutes() {
        addDisposable(getRoutesUseCase.execute().safeSubscribeNoOp())
    }

    private fun requestDaldaZaCount() {
        // When logged out, or when the count fails, false is sent to isActiveVoucherExistEmitter.
        if (isLoggedIn) {
            addDisposable(withLoadingState(getActiveVoucherCountCase.execute()).subscribe({
                // Any active voucher count above 0 counts as existing. For example, 0 gives false
                // and 2 gives true.
                isActiveVoucherExistEmitter.onNext(it.activeVoucher > 0)
            }, {
                isActiveVoucherExistEmitter.onNext(false)
            }))
        } else {
            isActiveVoucherExistEmitter.onNext(false)
        }
    }

    private fun requestDaldaZaStatus() {
        addDisposable(getDaldaZaStatusUseCase.execute().safeSubscribe {
            // The same flag goes to voucherEnabledLiveData and to the badge zip, where it is
            // combined with voucher existence.
            voucherEnabledData.value = it
            daldaZaStatusEmitter.onNext(it)
        })
    }

    fun getRouteById(routeId: Long) {
        addDisposable(getRouteByIdUseCase.execute(
            mapOf("ROUTE_ID" to routeId)
        ).safeSubscribe {
            routeNameData.value = it.city
        })
    }

    fun requestShipmentToMe() {
        // When logged out nothing is requested, and the last count stays in place.
        if (isLoggedIn) {
            addDisposable(
                getShipmentToMeUseCase.execute(
                    mapOf(
                        "SHIPMENT_TO_ME" to 1
                    )
                ).flatMap { posShipmentsPage ->
                    Single.just(posShipmentsPage.data.count { it.isRedeemAble })
                }.safeSubscribe { statusCount ->
                    shipmentToMeCountData.value = statusCount
                }
            )
        }
    }

    fun markNotificationRead(notificationHistoryId: Long, notificationId: Long) {
        addDisposable(
            updateReadNotificationHistoyUseCase.execute(
                mapOf(
                    "NOTIFICATION_HISTORY_ID" to notificationHistoryId,
                    "UPDATE_READ_NOTIFICATION_REQUEST" to
                            UpdateReadNotificationRequest(notificationId)
                )
            ).safeSubscribeNoOp()
        )
    }

    private fun loadShouldRequestReferrer() {
        addDisposable(
            shouldRequestReferrerUseCase.execute().subscribe(
                { shouldRequestReferrerData.value = it },
                { shouldRequestReferrerData.value = false }
            )
        )
    }

    fun postUpdateInfoResult(resultPair: Pair<AppUpdateInfo, Int>) {
        updateInfoResultData.value = resultPair
    }

    fun postInstallState(installState: InstallState) {
        // Uses postValue, so it can be called from threads other than the main thread.
        installStateEvents.postValue(installState)
    }

    private fun fetchOngoingShipments(isLoggedIn: Boolean): Single<List<Shipment>> = when (isLoggedIn) {
        true -> getOngoingShipmentUseCase.execute()
        else -> Single.just(emptyList())
    }

    private fun sendFcmToken() {
        addDisposable(
            getFcmTokenUseCase.execute()
                .flatMapCompletable { token ->
                    when (isLoggedIn) {
                        true -> {
                            sendFcmTokenUseCase.execute(
                                mapOf(
                                    "TOKEN" to token,
                                    "OS" to "android",
                                    "APP_VERSION" to
                                            "2.81.0".getPrefixBeforeDash()
                                )
                            )
                        }
                        else -> Completable.complete()
                    }
                }.safeSubscribeNoOp()
        )
    }
}
