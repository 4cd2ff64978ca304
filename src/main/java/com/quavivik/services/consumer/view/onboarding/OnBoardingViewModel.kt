/*
 * Drives the onboarding screen. On initial load it starts five requests: privacy pop-ups, the
 * agreement flag, the force-login flag, routes and onboarding contents. Their results go into
 * LiveData that the view observes. Login runs as one chain: token registration, then FCM token
 * upload, then account loading with tracker identification, each step waiting for the previous one
 * to complete. A failure in either of the last two steps logs the user out before the error
 * reaches loginResult. Every subscription is passed to addDisposable, and the Google account
 * fields live only in memory.
 */
package com.quavivik.services.consumer.view.onboarding

import account2.GetMyAccountUseCase
import account2.RegisterDeviceUseCase
import affiliate.session.AffiliateSessionQuery
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics3.AppsFlyerTracker
import app.home.preference.GetOnboardingShownUseCase
import app.home.preference.GetDraftUseCase
import app.home.preference.GetSessionUseCase
import app.auth2.CheckSessionValidity
import app.auth2.FetchPushToken
import app.auth2.Logout
import app.auth2.RegisterDeviceToken
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import app.events.BadgeBus
import io.reactivex.Completable
import com.quavivik.services.consumer.data.config.entity.OnBoardingContent
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import app.config.GetOnBoardingContents
import app.config.PrivacyPolicyListFetcher
import app.insider.tracking.TrackingView
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.analytics4.MixpanelTracker
import app.usecase.routes.RouteCachedListQuery
import java.util.Date

class OnBoardingViewModel(
    private val setAppHasBeenOpenedBeforeUseCase: GetSessionUseCase,
    private val getForceLoginUseCase: CheckSessionValidity,
    private val getRoutesUseCase: RouteCachedListQuery,
    private val storeGuestDataUseCase: RegisterDeviceUseCase,
    private val setAffiliateUseCase: AffiliateSessionQuery,
    private val loginWithGoogleUseCase: RegisterDeviceToken,
    private val logoutUseCase: Logout,
    private val sendFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val getFcmTokenUseCase: FetchPushToken,
    private val analytics: AnalyticsTracker,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val appsFlyerTracker: AppsFlyerTracker,
    private val mixpanelTracker: MixpanelTracker,
    private val insiderTracker: TrackingView,
    private val setProfileBadgeUseCase: SetProfileBadgeUseCase,
    private val getOnBoardingContentsUseCase: GetOnBoardingContents,
    private val privacyPolicyHasBeenAgreedBeforeUseCase: GetOnboardingShownUseCase,
    private val setPrivacyPolicyHasBeenAgreedBeforeUseCase: GetDraftUseCase,
    private val getPrivacyPolicyPopUpContentUseCase: PrivacyPolicyListFetcher
) : BaseViewModel() {
    /**
     * Moves through LOADING, then either SUCCESS with the list or ERROR with the throwable, and
     * only requestOnBoardingContents writes it.
     */
    private val _onBoardingContents = MutableLiveData<StatusResult<List<OnBoardingContent>>>()
    val onBoardingContents: LiveData<StatusResult<List<OnBoardingContent>>>
        get() = _onBoardingContents

    private val _forceLogin = MutableLiveData<Boolean>()
    val forceLogin: LiveData<Boolean>
        get() = _forceLogin

    private val _privacyPolicyAgreed = MutableLiveData<Boolean>()
    val privacyPolicyAgreed: LiveData<Boolean>
        get() = _privacyPolicyAgreed

    private val _privacyPolicyPopUps = MutableLiveData<List<PrivacyPolicy>>()
    val privacyPolicyPopUps: LiveData<List<PrivacyPolicy>>
        get() = _privacyPolicyPopUps

    /**
     * loginWithToken sets it to LOADING, then the chain's subscriber sets exactly one of SUCCESS
     * or ERROR; emitLoginSuccess and emitLoginError are also public, so callers outside the chain
     * can write it too.
     */
    internal val _loginResult = SingleLiveEvent<StatusResult<Unit>>()
    val loginResult: LiveData<StatusResult<Unit>>
        get() = _loginResult

    /**
     * Stays empty until setGoogleAccount runs, which is the only place these three fields are
     * written.
     */
    var googleTokenId: String = ""
        private set
    var fullName: String = ""
        private set
    var email: String = ""
        private set

    var currentDate: Date = Date()

    /**
     * These calls only start each request, so the view must not assume the results arrive in this
     * order.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestPrivacyPolicyPopUps()
        requestPrivacyPolicyAgreed()
        requestForceLogin()
        requestRoutes()
        requestOnBoardingContents()
    }

    fun requestOnBoardingContents() {
        // LOADING is set before subscribing, so the view sees it even when execute() emits
        // immediately.
        _onBoardingContents.setValue(StatusResult(Status.LOADING))
        val disposable = getOnBoardingContentsUseCase.execute()
            .subscribe(
                {
                    _onBoardingContents.setValue(StatusResult(Status.SUCCESS, it))
                },
                {
                    _onBoardingContents.setValue(StatusResult(Status.ERROR, it))
                }
            )
        // Registered like every other subscription here, so BaseViewModel holds it alongside the
        // rest.
        addDisposable(disposable)
    }

    fun requestPrivacyPolicyAgreed() {
        // Only a success handler is passed; any handling of failures is left to the safeSubscribe
        // extension.
        addDisposable(privacyPolicyHasBeenAgreedBeforeUseCase.execute().safeSubscribe { _privacyPolicyAgreed.setValue(it) })
    }

    fun requestPrivacyPolicyPopUps() {
        addDisposable(getPrivacyPolicyPopUpContentUseCase.execute().safeSubscribe { _privacyPolicyPopUps.setValue(it) })
    }

    fun requestRoutes() {
        // Subscribed only to run the use case; nothing it emits is kept in this view model.
        addDisposable(getRoutesUseCase.execute().safeSubscribeNoOp())
    }

    fun requestForceLogin() {
        addDisposable(getForceLoginUseCase.execute().safeSubscribe { _forceLogin.setValue(it) })
    }

    fun setAppOpened() {
        addDisposable(setAppHasBeenOpenedBeforeUseCase.execute().safeSubscribeNoOp())
    }

    fun setAffiliate(affiliate: String) {
        // The affiliate value is sent under the single key "affiliate".
        addDisposable(
            setAffiliateUseCase.execute(mapOf(Pair("affiliate", affiliate))).safeSubscribeNoOp()
        )
    }

    fun setGoogleAccount(
        googleTokenId: String,
        fullName: String,
        email: String
    ) {
        // Held only in memory on this instance; nothing here persists these values.
        this.googleTokenId = googleTokenId
        this.fullName = fullName
        this.email = email
    }

    fun emitLoginSuccess() {
        _loginResult.setValue(StatusResult(Status.SUCCESS))
    }

    fun emitLoginError(throwable: Throwable) {
        _loginResult.setValue(StatusResult(Status.ERROR, throwable))
    }

    fun loginWithToken(token: String) {
        _loginResult.setValue(StatusResult(Status.LOADING))
        // andThen subscribes to fetchFcmToken() and loadAccount() only after the previous step
        // completes, although both methods are called right away to build the chain. If token
        // registration fails, neither later step runs, and the error goes straight to
        // emitLoginError without a logout, because only the later two steps carry
        // onErrorResumeNext.
        addDisposable(
            loginWithGoogleUseCase
                .execute(
                    mapOf(
                        Pair("OS", "android"),
                        Pair("TOKEN", token)
                    )
                )
                .andThen(fetchFcmToken())
                .andThen(loadAccount())
                .subscribe(
                    { emitLoginSuccess() },
                    { emitLoginError(it) }
                )
        )
    }

    fun setPrivacyPolicyAgreed() {
        addDisposable(
            setPrivacyPolicyHasBeenAgreedBeforeUseCase
                    .execute().safeSubscribeNoOp()
        )
    }

    fun setProfileBadge() {
        addDisposable(
            setProfileBadgeUseCase
                    .execute(mapOf(Pair("PROFILE_BADGE", true))).safeSubscribe {
                // Runs only after the badge use case succeeds, so BadgeBus listeners hear true
                // once the flag is stored.
                BadgeBus.emitBadge(true)
            }
        )
    }

    fun storeGuestData(
        deviceId: String,
        ipAddress: String,
        osVersion: String,
        appVersion: String

    ) {
        // The four device values are passed as a map under fixed upper-case keys, and the outcome
        // is ignored.
        addDisposable(
            storeGuestDataUseCase.execute(
                mapOf(
                    Pair("DEVICE_ID", deviceId),
                    Pair("IP_ADDRESS", ipAddress),
                    Pair("OS_VERSION", osVersion),
                    Pair("APP_VERSION", appVersion)
                )
            ).safeSubscribeNoOp()
        )
    }

    /**
     * The map step is used only for its side effects on the loaded account; flatMapCompletable
     * then discards the result. On any error it logs out and re-emits the original error, so
     * loginWithToken still reports ERROR. If the logout itself fails, that error is emitted
     * instead.
     */
    fun loadAccount(): Completable = getMyAccountUseCase.execute()
        .map {
            if (!it.isEmailVerified) {
                // setProfileBadge starts its own subscription, so the badge work is not part of
                // this Completable and cannot fail it.
                setProfileBadge()
            }
            analytics.identifyUser(it.id)
            mixpanelTracker.setUserProperties(it, "android", true)
            // AppsFlyer takes the id as text, while analytics.identifyUser above receives it
            // unconverted.
            appsFlyerTracker.setCustomerId(it.id.toString())
            insiderTracker.setIdentify(it)
        }
        .flatMapCompletable { Completable.complete() }
        .onErrorResumeNext {
            // Logout is chained ahead of Completable.error(it) here, the same as in fetchFcmToken.
            logoutUseCase.execute()
                .andThen(Completable.error(it))
        }

    /**
     * Fetches the push token and completes only when the upload of that token has completed.
     */
    fun fetchFcmToken(): Completable = getFcmTokenUseCase
        .execute()
        .flatMapCompletable {
            // The token is sent together with the OS name and the app version after
            // getPrefixBeforeDash processes it.
            sendFcmTokenUseCase
                .execute(
                    mapOf(
                        Pair("TOKEN", it),
                        Pair("OS", "android"),
                        Pair("APP_VERSION", "2.81.0".getPrefixBeforeDash())
                    )
                )
        }
        .onErrorResumeNext {
            // Same recovery as in loadAccount: log out first, then fail with the original error so
            // the login chain stops before loadAccount runs.
            logoutUseCase.execute()
                .andThen(Completable.error(it))
        }
}
