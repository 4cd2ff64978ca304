/*
 * Backs the profile screen by calling many injected use cases and publishing each result into its
 * own LiveData, which the screen observes through read-only getters. Loading runs in two phases
 * through the base class hooks: onInitialLoad fetches membership data, parcel points and the
 * monthly report, and onLoadFinished fetches account, balance, badges, config flags and tour
 * flags. Three Observable.zip pipelines join results that arrive separately. Request methods push
 * values into lateinit emitters, which are only assigned when the matching observe method
 * subscribes. Each subscription is handed to addDisposable, and the set methods defined here write
 * tour, badge and level flags back through use cases without publishing anything.
 */
package com.quavivik.services.consumer.view.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.progress.PersonalDataProgress
import app.content.Subscription
import app.auth2.CheckSessionValidity
import app.auth2.Logout
import app.balance.usecase.GetBalance
import app.balance.usecase.GetBalanceSummary
import app.balance2.ParcelPoint
import app.config.BooleanQuery
import app.config.SubscriptionUseCase
import app.config.CommonReferralDetailQuery
import app.config.EnabledConfigQuery
import app.config.GetReferralPageAccessUseCase
import app.config.GetCodTNCStatusUseCase
import app.config.GetFlatRateTNCStatusUseCase
import app.config.MissionStatusUseCase
import app.config.PinStatusQuery
import app.config.ActiveFlagFetcher
import app.config.ReferralStatusUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase as SetTourShownUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.ui4.ResourceViewModel
import account2.GetAccountSettingsUseCase as SetFlatRateTNCBadgeUseCase
import account2.GetAccountUseCase
import account2.GetMembershipLevelUseCase
import account2.GetMembershipMasterDataUseCase
import account2.GetAccountDetailUseCase
import account2.GetAccountInfoUseCase
import account2.IsEmailVerifiedUseCase
import account2.IsLoggedInUseCase
import account2.IsPhoneVerifiedUseCase
import account2.LogoutUseCase as SetIsShowHelpBadgeUseCase
import account2.DeleteAccountUseCase as SetIsShowInterpackTNCBadgeUseCase
import account2.UpdateMembershipLevelUseCase
import shipment.usecase.MonthlyReportRequest
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import com.quavivik.services.consumer.data.config.entity.MissionStatus
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import com.quavivik.services.consumer.domain.shipment.entity.MonthlyReport
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.membership.MembershipViewModel
import java.util.Date

/**
 * Every use case comes in through the constructor. logoutUseCase is not declared as a property and
 * goes only to ResourceViewModel, so the name in logout() resolves to the base class member.
 */
class ProfileViewModel(
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: SetTourShownUseCase,
    private val getMyUpdatedAccount: GetAccountDetailUseCase,
    logoutUseCase: Logout,
    private val getBalanceUseCase: GetBalance,
    private val getForceLoginUseCase: CheckSessionValidity,
    private val getReferralStatusUseCase: ReferralStatusUseCase,
    private val getMissionStatusUseCase: MissionStatusUseCase,
    private val getDaldaZaStatusUseCase: EnabledConfigQuery,
    private val getPersonalDataProgressUseCase: GetAccountInfoUseCase,
    private val getCodTNCStatusUseCase: GetCodTNCStatusUseCase,
    private val getPinStatusUseCase: PinStatusQuery,
    private val getAccountUseCase: GetAccountUseCase,
    private val getIsShowHelpBadgeUseCase: IsPhoneVerifiedUseCase,
    private val setIsShowHelpBadgeUseCase: SetIsShowHelpBadgeUseCase,
    private val getInterpackTNCStatusUseCase: ActiveFlagFetcher,
    private val getIsShowInterpackTNCBadgeUseCase: IsEmailVerifiedUseCase,
    private val setIsShowInterpackTNCBadgeUseCase: SetIsShowInterpackTNCBadgeUseCase,
    private val getLoyaltyPointStatusUseCase: BooleanQuery,
    private val getMembershipLevelUseCase: GetMembershipLevelUseCase,
    private val getMembershipMasterDataUseCase: GetMembershipMasterDataUseCase,
    private val getParcelPointUseCase: GetBalanceSummary,
    private val setMembershipLevelNameUseCase: UpdateMembershipLevelUseCase,
    private val getFlatRateTNCStatusUseCase: GetFlatRateTNCStatusUseCase,
    private val setFlatRateTNCBadgeUseCase: SetFlatRateTNCBadgeUseCase,
    private val getIsShowFlatRateTNCBadgeUseCase: IsLoggedInUseCase,
    private val getMonthlyReportUseCase: MonthlyReportRequest,
    private val getCommonReferralDetailUseCase: CommonReferralDetailQuery,
    private val getReferralPageAccessUseCase: GetReferralPageAccessUseCase,
    private val getSubscriptionUseCase: SubscriptionUseCase
) : ResourceViewModel(logoutUseCase) {

    companion object {
        /**
         * Holds five level backgrounds, matched by position to the first five membership masters
         * in requestMembershipMaster.
         */
        val levelBackgrounds = listOf(
            R.drawable.bg_profile_level_1,
            R.drawable.bg_profile_level_2,
            R.drawable.bg_profile_level_3,
            R.drawable.bg_profile_level_4,
            R.drawable.bg_profile_level_5,
        )
    }

    // Each private mutable state is paired with a getter. Most getters expose plain LiveData, but
    // logoutState exposes the SingleLiveEvent type itself.
    private val _boardTourState = SingleLiveEvent<Boolean>()
    val boardTourState: LiveData<Boolean> get() = _boardTourState
    private val _logoutState = SingleLiveEvent<StatusResult<Unit>>()
    val logoutState: SingleLiveEvent<StatusResult<Unit>> get() = _logoutState
    private val _accountState = MutableLiveData<StatusResult<Account>>()
    val accountState: LiveData<StatusResult<Account>> get() = _accountState
    private val _balanceState = MutableLiveData<StatusResult<Balance>>()
    val balanceState: LiveData<StatusResult<Balance>> get() = _balanceState
    private val _forceLoginState = SingleLiveEvent<Boolean>()
    val forceLoginState: LiveData<Boolean> get() = _forceLoginState
    private val _referralEntryState = SingleLiveEvent<Boolean>()
    val referralEntryState: LiveData<Boolean> get() = _referralEntryState
    private val _missionStatusState = MutableLiveData<MissionStatus>()
    val missionStatusState: LiveData<MissionStatus> get() = _missionStatusState
    private val _personalDataProgressState = MutableLiveData<PersonalDataProgress>()
    val personalDataProgressState: LiveData<PersonalDataProgress> get() = _personalDataProgressState
    private val _codTncStatusState = MutableLiveData<Boolean>()
    val codTncStatusState: LiveData<Boolean> get() = _codTncStatusState
    private val _pinConfigurationState = MutableLiveData<Boolean>()
    val pinConfigurationState: LiveData<Boolean> get() = _pinConfigurationState
    private val _interpackTncStatusState = MutableLiveData<Boolean>()
    val interpackTncStatusState: LiveData<Boolean> get() = _interpackTncStatusState
    private val _flatRateTncStatusState = MutableLiveData<Boolean>()
    val flatRateTncStatusState: LiveData<Boolean> get() = _flatRateTncStatusState
    private val _profileTourNeededState =
        MutableLiveData<Boolean>()
    val profileTourNeededState: LiveData<Boolean> get() = _profileTourNeededState
    // Filled by requestAccount with the account's isPinSet flag, separately from
    // pinConfigurationState, which comes from the pin status config.
    private val _pinSetState = MutableLiveData<StatusResult<Boolean>>()
    val pinSetState: LiveData<StatusResult<Boolean>> get() = _pinSetState
    private val _helpBadgeState = MutableLiveData<Boolean>()
    val helpBadgeState: LiveData<Boolean> get() = _helpBadgeState
    private val _interpackTncBadgeState = MutableLiveData<Boolean>()
    val interpackTncBadgeState: LiveData<Boolean> get() = _interpackTncBadgeState
    private val _flatRateTncBadgeState = MutableLiveData<Boolean>()
    val flatRateTncBadgeState: LiveData<Boolean> get() = _flatRateTncBadgeState
    private val _eWalletBadgeState = MutableLiveData<Boolean>()
    val eWalletBadgeState: LiveData<Boolean> get() = _eWalletBadgeState
    private val _dropShipperBadgeState = MutableLiveData<Boolean>()
    val dropShipperBadgeState: LiveData<Boolean> get() = _dropShipperBadgeState
    private val _loyaltyPointState = MutableLiveData<Boolean>()
    val loyaltyPointState: LiveData<Boolean> get() = _loyaltyPointState
    // Holds one master, the one matching the current level. requestMembershipLevel sets LOADING or
    // ERROR here, and updateMembershipMaster sets SUCCESS.
    private val _membershipMasterState = MutableLiveData<StatusResult<MembershipMaster>>()
    val membershipMasterState: LiveData<StatusResult<MembershipMaster>> get() = _membershipMasterState
    private val _parcelPointState = MutableLiveData<ParcelPoint>()
    val parcelPointState: LiveData<ParcelPoint> get() = _parcelPointState
    private val _monthlyReportState = MutableLiveData<StatusResult<MonthlyReport>>()
    val monthlyReportState: LiveData<StatusResult<MonthlyReport>> get() = _monthlyReportState
    private val _dashboardTourState = SingleLiveEvent<Boolean>()
    val dashboardTourState: LiveData<Boolean> get() = _dashboardTourState
    private val _commonReferralDetailState = MutableLiveData<CommonReferralDetail>()
    val commonReferralDetailState: LiveData<CommonReferralDetail> get() = _commonReferralDetailState
    private val _subscriptionState = MutableLiveData<Subscription>()
    val subscriptionState: LiveData<Subscription> get() = _subscriptionState

    // Each emitter is assigned inside an Observable.create block, so it exists only after the
    // owning zip is subscribed. Reading one before that throws
    // UninitializedPropertyAccessException. Calling an observe method again reassigns the emitter
    // to the newest pipeline.
    private lateinit var referralEmitter: ObservableEmitter<Boolean>
    private lateinit var daldaZaEmitter: ObservableEmitter<Boolean>
    private lateinit var profileTourEmitter: ObservableEmitter<Boolean>
    private lateinit var loyaltyPointEmitter: ObservableEmitter<Boolean>
    private lateinit var membershipLevelEmitter: ObservableEmitter<MembershipLevel>
    private lateinit var membershipMasterEmitter: ObservableEmitter<List<MembershipMaster>>
    private lateinit var referralPageAccessEmitter: ObservableEmitter<Boolean>
    private lateinit var calreZaEmitter: ObservableEmitter<Boolean>

    init {
        // Runs once at construction, before either load hook.
        setRetryEnabled(false)
    }

    // The level and master requests start before observeMembershipLevelAndMaster assigns their
    // emitters. Their results must therefore arrive after this method returns.
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestMembershipLevel()
        requestMembershipMaster()
        observeMembershipLevelAndMaster()
        requestParcelPoint()
        requestMonthlyReport()
    }

    // The loyalty point, profile data and profile tour requests start before
    // observeProfileTourState and observeReferralEntry assign the emitters they feed. Those
    // results must land after both observe calls have run.
    override fun onLoadFinished() {
        super.onLoadFinished()
        requestLoyaltyPointStatus()
        requestEWalletProfileBadge()
        requestUpdatedAccount()
        requestAccount()
        requestBalance()
        requestProfileData()
        requestPersonalDataProgress()
        requestProfileTour()
        requestIsShowHelpBadge()
        requestIsShowInterpackTNCBadge()
        requestIsShowDropShipperBadge()
        observeProfileTourState()
        getIsShowFlatRateTNCBadge()
        observeReferralEntry()
        requestSubscription()
    }

    // Publishes the flat-rate badge flag read by this use case. setFlatRateTncBadge writes it
    // back.
    fun getIsShowFlatRateTNCBadge() {
        addDisposable(
            getIsShowFlatRateTNCBadgeUseCase.execute().safeSubscribe {
                _flatRateTncBadgeState.value = it
            }
        )
    }

    // On failure it publishes a ParcelPoint with both numbers at 0.0 and the current time, so the
    // screen always receives a value.
    fun requestParcelPoint() {
        addDisposable(
            getParcelPointUseCase
                .execute()
                .subscribe({
                    _parcelPointState.value = it
                }, {
                    _parcelPointState.value = ParcelPoint(0.0, 0.0, Date())
                })
        )
    }

    // Publishes the personal data progress as the use case returns it.
    fun requestPersonalDataProgress() {
        addDisposable(getPersonalDataProgressUseCase.execute().safeSubscribe { detail ->
            _personalDataProgressState.value = detail
        })
    }

    // Publishes only the pinConfiguration field of the returned pin status.
    fun requestPinStatus() {
        addDisposable(getPinStatusUseCase.execute().safeSubscribe { pinStatus ->
            _pinConfigurationState.value = pinStatus.pinConfiguration
        })
    }

    // Reads the same key that setProfileTourShown writes. The value goes only to the profile tour
    // zip, not to a LiveData.
    fun requestProfileTour() {
        addDisposable(
            hasTourBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_PROFILE_NEW")
            ).safeSubscribe { shown ->
                profileTourEmitter.onNext(shown)
            }
        )
    }

    // Feeds the second source of the referral entry zip.
    fun requestReferralPageAccessConfig() {
        addDisposable(
            getReferralPageAccessUseCase.execute().safeSubscribe { isAccess ->
                referralPageAccessEmitter.onNext(isAccess)
            }
        )
    }

    // Feeds the nested status field into the first source of the referral entry zip.
    fun requestReferralStatus() {
        addDisposable(getReferralStatusUseCase.execute().safeSubscribe { status ->
            referralEmitter.onNext(status.status)
        })
    }

    // On failure it posts null, so observers of subscriptionState must accept a null value.
    fun requestSubscription() {
        addDisposable(
            getSubscriptionUseCase
                .execute()
                .subscribe({
                    _subscriptionState.value = it
                }, {
                    _subscriptionState.value = null
                })
        )
    }

    // Feeds the second of the four profile tour zip sources. Nothing is published directly.
    fun requestDaldaZaStatus() {
        addDisposable(
            getDaldaZaStatusUseCase.execute().safeSubscribe { isEnabled ->
                daldaZaEmitter.onNext(isEnabled)
            }
        )
    }

    // Marks the key that requestIsShowDropShipperBadge reads. The empty lambda ignores the result.
    fun setDropShipperBadgeState() {
        val tourParams = mapOf(
            "KEY_OF_TOUR" to "KEY_DROP_SHIPPER_PROFILE_BADGE"
        )
        addDisposable(setTourShownUseCase.execute(tourParams).safeSubscribe {
        })
    }

    // Writes the key that requestEWalletProfileBadge reads.
    fun setEWalletProfileBadge() {
        val tourParams = mapOf(
            "KEY_OF_TOUR" to "KEY_EWALLET_PROFILE_BADGE"
        )
        addDisposable(setTourShownUseCase.execute(tourParams).safeSubscribeNoOp())
    }

    fun setFlatRateTncBadge() {
        addDisposable(setFlatRateTNCBadgeUseCase.execute().safeSubscribeNoOp())
    }

    // Calls a use case that takes no parameters and ignores its result. helpBadgeState is only
    // refreshed by requestIsShowHelpBadge.
    fun setHelpBadge() {
        addDisposable(setIsShowHelpBadgeUseCase.execute().safeSubscribeNoOp())
    }

    fun setInterpackTncBadge() {
        addDisposable(setIsShowInterpackTNCBadgeUseCase.execute().safeSubscribeNoOp())
    }

    // Wraps the possibly null name under the key LEVEL_NAME. requestMembershipLevel calls this
    // with every level it receives.
    fun setMembershipLevelName(levelName: String?) {
        val tourParams = mapOf("LEVEL_NAME" to levelName)
        addDisposable(setMembershipLevelNameUseCase.execute(tourParams).safeSubscribeNoOp())
    }

    /**
     * Remote config changed: the config-driven entries are requested again.
     */
    fun refreshRemoteConfig() {
        // Zip pairs emissions by position. After a refresh, the new mission and daldaZa values
        // wait in the profile tour zip until the profile tour and loyalty point sources emit
        // again. The referral values wait in the same way only if one side fails to emit.
        requestProfileData()
    }

    // Starts nine independent requests. Four of them (daldaZa, referral status, mission and
    // referral page access) feed zip emitters; the rest publish straight to LiveData.
    fun requestProfileData() {
        requestDaldaZaStatus()
        requestReferralStatus()
        requestMissionStatus()
        requestCodTNCStatus()
        requestPinStatus()
        requestInterpackTNCStatus()
        getFlatRateTNCStatus()
        requestCommonReferralDetail()
        requestReferralPageAccessConfig()
    }

    // Writes the dashboard key, which is distinct from the profile dashboard key read by
    // getDashboardTourState.
    fun setDashboardTourShown() {
        val tourParams = mapOf(
            "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOW_DASHBOARD"
        )
        addDisposable(setTourShownUseCase.execute(tourParams).safeSubscribeNoOp())
    }

    fun requestBalance() {
        // Sets LOADING first, so the screen sees a loading state before SUCCESS carries the
        // balance or ERROR carries the throwable.
        _balanceState.value = StatusResult(Status.LOADING)
        addDisposable(getBalanceUseCase.execute().subscribe({ balance ->
            _balanceState.value = StatusResult(Status.SUCCESS, balance)
        }, {
            _balanceState.value = StatusResult(Status.ERROR, it)
        }))
    }

    // Writes the key that getDashboardTourState reads.
    fun setProfileDashboardTourShown() {
        val tourParams = mapOf(
            "KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOW_PROFILE_DASHBOARD"
        )
        addDisposable(setTourShownUseCase.execute(tourParams).safeSubscribeNoOp())
    }

    fun setProfileTourShown() {
        val tourParams = mapOf(
            "KEY_OF_TOUR" to "KEY_HAS_TOUR_PROFILE_NEW"
        )
        addDisposable(setTourShownUseCase.execute(tourParams).safeSubscribeNoOp())
    }

    fun requestCodTNCStatus() {
        addDisposable(getCodTNCStatusUseCase.execute().safeSubscribe { isAccepted ->
            _codTncStatusState.value = isAccepted
        })
    }

    // Applies the base class withRetry to this fetch before subscribing.
    fun requestCommonReferralDetail() {
        addDisposable(
            getCommonReferralDetailUseCase
                .execute()
                .withRetry()
                .safeSubscribe { detail ->
                    _commonReferralDetailState.value = detail
                }
        )
    }

    // Pairs the current membership level with the master list once both have been emitted
    fun observeMembershipLevelAndMaster() {
        // Pairs each level emission with the master emission at the same position. For example, if
        // the level emits twice and the masters once, only the first pair is combined until the
        // masters emit again. The combiner returns Unit, so the empty subscriber has nothing to
        // use.
        addDisposable(
            Observable.zip(
                Observable.create<MembershipLevel> {
                    membershipLevelEmitter = it
                },
                Observable.create<List<MembershipMaster>> {
                    membershipMasterEmitter = it
                }, { membershipLevel, membershipMaster ->
                    updateMembershipMaster(membershipLevel, membershipMaster)
                }
            ).safeSubscribe {}
        )
    }

    // Reads the key that setEWalletProfileBadge writes, with withRetry applied.
    fun requestEWalletProfileBadge() {
        addDisposable(
            hasTourBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_EWALLET_PROFILE_BADGE")
            ).withRetry().safeSubscribe {
                _eWalletBadgeState.value = it
            }
        )
    }

    // Publishes the session validity result as a one-shot force-login flag.
    fun requestForceLogin() {
        addDisposable(getForceLoginUseCase.execute().safeSubscribe { isForce ->
            _forceLoginState.value = isForce
        })
    }

    fun requestInterpackTNCStatus() {
        addDisposable(getInterpackTNCStatusUseCase.execute().safeSubscribe { isAccepted ->
            _interpackTncStatusState.value = isAccepted
        })
    }

    // Reports the pin-set flag from the account, with LOADING first and ERROR on failure.
    fun requestAccount() {
        _pinSetState.value = StatusResult(Status.LOADING)
        addDisposable(getAccountUseCase.execute().withRetry().subscribe({ account ->
            _pinSetState.value = StatusResult(Status.SUCCESS, account.isPinSet)
        }, {
            _pinSetState.value = StatusResult(Status.ERROR, it)
        }))
    }

    // Waits for mission, voucher promo, profile tour and loyalty point results before deciding on the tour
    fun observeProfileTourState() {
        // Each create block keeps its emitter for the request methods: requestMissionStatus,
        // requestDaldaZaStatus, requestProfileTour and requestLoyaltyPointStatus. One output needs
        // one new value from each of the four.
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> {
                    calreZaEmitter = it
                },
                Observable.create<Boolean> {
                    daldaZaEmitter = it
                },
                Observable.create<Boolean> {
                    profileTourEmitter = it
                },
                Observable.create<Boolean> {
                    loyaltyPointEmitter = it
                },
                { calreZa, daldaZa, profile, loyaltyPoint ->
                    val profileTourNeeded = !calreZa && !daldaZa && !loyaltyPoint
                    // For example, mission inactive, daldaZa false and loyalty false give true. A
                    // true in any of the three gives false. The profile tour flag takes no part in
                    // this value.
                    _profileTourNeededState.value = profileTourNeeded
                    // Passes the stored profile tour flag downstream unchanged, rather than
                    // profileTourNeeded.
                    profile
                }
            ).subscribe {
                // The board tour state receives the profile tour flag. Only when it is true is the
                // dashboard tour flag fetched as well.
                _boardTourState.value = it
                if (it) {
                    getDashboardTourState()
                }
            }
        )
    }

    // Reads the key that setDropShipperBadgeState writes.
    fun requestIsShowDropShipperBadge() {
        addDisposable(
            hasTourBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_DROP_SHIPPER_PROFILE_BADGE")
            ).safeSubscribe {
                _dropShipperBadgeState.value = it
            }
        )
    }

    // Publishes the help badge flag from its read use case; setHelpBadge writes it.
    fun requestIsShowHelpBadge() {
        addDisposable(getIsShowHelpBadgeUseCase.execute().safeSubscribe {
            _helpBadgeState.value = it
        })
    }

    // Publishes the interpack badge flag; setInterpackTncBadge writes it.
    fun requestIsShowInterpackTNCBadge() {
        addDisposable(getIsShowInterpackTNCBadgeUseCase.execute().safeSubscribe {
            _interpackTncBadgeState.value = it
        })
    }

    // Follows the LOADING, then SUCCESS or ERROR pattern. SUCCESS carries no data.
    fun logout() {
        _logoutState.value = StatusResult(Status.LOADING)
        addDisposable(logoutUseCase.execute().subscribe({
            _logoutState.value = StatusResult(Status.SUCCESS)
        }, {
            _logoutState.value = StatusResult(Status.ERROR, it)
        }))
    }

    // Emits true only when both the referral status and the page access are true. For example,
    // true and false give false. The result is published through setEvent rather than value.
    fun observeReferralEntry() {
        addDisposable(
            Observable.zip(
                Observable.create<Boolean> {
                    referralEmitter = it
                },
                Observable.create<Boolean> {
                    referralPageAccessEmitter = it
                }, { job, feature ->
                    job && feature
                }
            ).subscribe {
                _referralEntryState.setEvent(it)
            }
        )
    }

    // On failure it still pushes false into the profile tour zip so that round can complete, but
    // loyaltyPointState is left unchanged.
    fun requestLoyaltyPointStatus() {
        addDisposable(
            getLoyaltyPointStatusUseCase
                .execute()
                .withRetry()
                .subscribe({
                    _loyaltyPointState.value = it
                    loyaltyPointEmitter.onNext(it)
                }, {
                    loyaltyPointEmitter.onNext(false)
                })
        )
    }

    // Success saves the level name and hands the level to the membership zip. Failure sets ERROR
    // on the master state, which is where the screen reads membership status.
    fun requestMembershipLevel() {
        _membershipMasterState.value = StatusResult(Status.LOADING)
        addDisposable(getMembershipLevelUseCase.execute().subscribe({
            setMembershipLevelName(it.currentLevelName)
            membershipLevelEmitter.onNext(it)
        }, {
            _membershipMasterState.value = StatusResult(Status.ERROR, it)
        }))
    }

    // Copies every master in order, setting background, color and badge by position on the first
    // five. For example, with seven masters, indexes 0 to 4 are decorated and 5 and 6 are passed
    // on as received.
    fun requestMembershipMaster() {
        addDisposable(
            getMembershipMasterDataUseCase.execute().safeSubscribe {
                val masters = arrayListOf<MembershipMaster>()
                it.data.forEachIndexed { index, membershipMaster ->
                    if (index < 5) {
                        // The index guard matches the five entries in levelBackgrounds. The
                        // objects are modified in place.
                        membershipMaster.background = levelBackgrounds[index]
                        membershipMaster.color = MembershipViewModel.LEVEL_COLORS[index]
                        membershipMaster.badge = MembershipViewModel.LEVEL_BADGE_ICONS[index]
                    }
                    masters.add(membershipMaster)
                }
                membershipMasterEmitter.onNext(masters)
            }
        )
    }

    // An empty list publishes nothing, so the state keeps its LOADING value. Otherwise it picks
    // the master whose levelName equals the current level name. If the current level is not in the
    // list, the first master is used.
    fun updateMembershipMaster(membershipLevel: MembershipLevel, masters: List<MembershipMaster>) {
        if (masters.isNotEmpty()) {
            val level =
                masters.firstOrNull { it.levelName == membershipLevel.currentLevelName }
                    ?: masters.first()
            _membershipMasterState.value = StatusResult(Status.SUCCESS, level)
        }
    }

    // The mission's isActive flag is the first profile tour zip source. Failure pushes false so
    // the round can still complete.
    fun requestMissionStatus() {
        addDisposable(getMissionStatusUseCase.execute().subscribe({ status ->
            _missionStatusState.value = status
            calreZaEmitter.onNext(status.isActive)
        }, {
            calreZaEmitter.onNext(false)
        }))
    }

    // Reads the key that setProfileDashboardTourShown writes. It is only called once the profile
    // tour flag is true.
    fun getDashboardTourState() {
        addDisposable(
            hasTourBeenShownUseCase.execute(
                mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOW_PROFILE_DASHBOARD")
            ).safeSubscribe {
                _dashboardTourState.value = it
            }
        )
    }

    // Started in the initial load phase. It follows the LOADING, then SUCCESS or ERROR pattern.
    fun requestMonthlyReport() {
        _monthlyReportState.value = StatusResult(Status.LOADING)
        addDisposable(
            getMonthlyReportUseCase
                .execute()
                .subscribe({
                    _monthlyReportState.value = StatusResult(Status.SUCCESS, it)
                }, {
                    _monthlyReportState.value = StatusResult(Status.ERROR, it)
                })
        )
    }

    // Publishes whether the flat-rate terms are accepted, as the use case returns it.
    fun getFlatRateTNCStatus() {
        addDisposable(getFlatRateTNCStatusUseCase.execute().safeSubscribe { isAccepted ->
            _flatRateTncStatusState.value = isAccepted
        })
    }

    // Fetches the full account with withRetry applied. The LOADING, SUCCESS and ERROR states go to
    // accountState.
    fun requestUpdatedAccount() {
        _accountState.value = StatusResult(Status.LOADING)
        addDisposable(getMyUpdatedAccount.execute().withRetry().subscribe({ account ->
            _accountState.value = StatusResult(Status.SUCCESS, account)
        }, { throwable ->
            _accountState.value = StatusResult(Status.ERROR, throwable)
        }))
    }
}
