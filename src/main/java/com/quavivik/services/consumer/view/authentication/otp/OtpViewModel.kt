/*
 * Runs the one-time-code screen and the flows that need a code: requesting and counting down
 * codes, verifying them, registering, logging in, changing the phone number, setting a PIN, saving
 * a bank account, withdrawing balance and redeeming vouchers. Each public action posts LOADING to
 * its own LiveData and runs a use case. A pair of private handlers then posts SUCCESS or ERROR to
 * that same LiveData. The otp, otpId and remainingSeconds values come from the constructor's Otp
 * and are replaced whenever requestOtp succeeds, while account and accessToken are filled by
 * account loads and verification. Login chains sign-in, push-token upload and account loading, and
 * logs out if either of the last two fails.
 */
package com.quavivik.services.consumer.view.authentication.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics4.MixpanelTracker
import app.auth2.ChangePhoneNumberUseCase
import app.auth2.FetchPushToken
import app.auth2.ReactivateAccountByPhone
import app.auth2.RegisterDeviceToken
import app.auth2.Logout
import app.auth2.ClearAuthCache as RefreshTokenUseCase
import app.auth2.ValidateReferralCode
import app.auth2.RegisterWithEmail
import app.auth2.RegisterWithPhone
import app.auth2.RequestOtp
import app.auth2.ResendOtp
import app.auth2.SetPinUseCase
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import app.auth2.VerifyOtpUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.SaveBankAccount
import app.balance.usecase.WithdrawBalanceUseCase
import app.config.NortaTraBenefitsFetcher
import app.config.ReferralStatusUseCase
import app.events.BadgeBus
import app.insider.tracking.TrackingView
import insiderevents.RegistrationResultEvent
import account2.GetMyAccountUseCase
import account2.UpdateDeferStatusUseCase
import referral.analytics.RegisterWithReferral
import analytics2.RegistrationSubmittedEvent
import app.usecase.routes.AllRoutesQuery
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest as RedeemExternalVoucherUseCase
import tracking.PhoneChangeEvent
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.domain.voucher.RedeemVoucherConfig
import com.quavivik.services.consumer.data.config.entity.NortaTraBenefits
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.referral.ReferralStatus
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.SingletonTimer
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnComplete
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnNext
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp as subscribeSilently
import java.util.concurrent.TimeUnit

/**
 * The constructor's otp, phoneNumber, fullName and password are mutable public properties. otp is
 * replaced on every successful requestOtp. The other three feed the request maps and analytics
 * events, so whatever the screen assigns before calling an action is what gets sent.
 */
class OtpViewModel(
    private val mixpanelTracker: MixpanelTracker,
    private val requestOtpUseCase: RequestOtp,
    private val submitOtpUseCase: VerifyOtpUseCase,
    private val registerUseCase: RegisterWithPhone,
    private val registerWithGoogleUseCase: RegisterWithEmail,
    private val changePhoneNumberUseCase: ChangePhoneNumberUseCase,
    private val createPinUseCase: SetPinUseCase,
    private val loginUseCase: ReactivateAccountByPhone,
    private val loginWithGoogleUseCase: RegisterDeviceToken,
    private val logoutUseCase: Logout,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val sendFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val getFcmTokenUseCase: FetchPushToken,
    private val getCityUseCase: AllRoutesQuery,
    private val getReferralStatusUseCase: ReferralStatusUseCase,
    var otp: Otp,
    var phoneNumber: PhoneNumber,
    var fullName: String,
    var password: String,
    private val previousScreen: String,
    private val setProfileBadgeUseCase: SetProfileBadgeUseCase,
    private val insiderTracker: TrackingView,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val registerReferralCodeUseCase: ValidateReferralCode,
    private val saveBankAccountUseCase: SaveBankAccount,
    private val requestOtpWithdrawUseCase: ResendOtp,
    private val createBalanceWithdrawalUseCase: WithdrawBalanceUseCase,
    private val getWithdrawalValidateUseCase: CheckWithdrawal,
    private val getNortaTraBenefitsUseCase: NortaTraBenefitsFetcher,
    private val referralCodeDeferUseCase: UpdateDeferStatusUseCase,
    private val redeemExternalVoucherUseCase: RedeemExternalVoucherUseCase,
    private val getRedeemVoucherConfigUseCase: GetShipmentOverview
) : BaseViewModel() {

    // Set by requestMyAccount or, during login, by onGetAccountSuccess. It is read by
    // handleLoginSuccess and trackAccountAnalytics, which skip their account-based tracking while
    // it is null.
    var account: Account? = null
    // Written by onSubmitOtpSuccess and by the two register success handlers.
    private var accessToken: AccessToken? = null

    // Set to true only in handleLoginSuccess and never reset, so it records that some login during
    // this view model's lifetime succeeded.
    var loginSucceeded: Boolean = false
        private set

    // Readable so the screen can inspect or dispose the ticker. initiateCountDown disposes the
    // previous one before replacing it, so only the latest interval keeps changing
    // remainingSeconds.
    var countdownDisposable: io.reactivex.disposables.Disposable? = null
        private set
    // Holds the in-flight register or registerWithGoogle call. Each of them disposes the previous
    // one first, so starting a second registration drops the first one's pending result. This
    // subscription is not handed to addDisposable.
    private var tokenDisposable: io.reactivex.disposables.Disposable? = null

    private val otpRequestState = MutableLiveData<StatusResult<Unit>>()
    private val remainingSecondsLive = MutableLiveData<Long>()
    private val accessTokenState = SingleLiveEvent<StatusResult<AccessToken>>()
    // Written only by register, registerWithGoogle and their handlers, and exposed as
    // registerResult. The pair is posted exactly as the use case returns it.
    private val loginState = SingleLiveEvent<StatusResult<Pair<AccessToken, Long>>>()
    // Carries the outcome of login and loginWithGoogle: LOADING on start, ERROR from
    // handleLoginFail, and SUCCESS with the current otp.otpType from handleLoginSuccess.
    private val otpTypeState = SingleLiveEvent<StatusResult<OtpType>>()
    val otpTypeLiveData: LiveData<StatusResult<OtpType>> = otpTypeState
    private val changePhoneState = SingleLiveEvent<StatusResult<Unit>>()
    private val createPinState = SingleLiveEvent<StatusResult<Unit>>()
    private val originRoutes = MutableLiveData<List<Route>>()
    private val referralState = MutableLiveData<StatusResult<Boolean>>()
    private val bankAccountState = SingleLiveEvent<StatusResult<BankAccount>>()
    private val withdrawalState = MutableLiveData<StatusResult<Unit>>()
    private val withdrawalValidateState = SingleLiveEvent<StatusResult<Boolean>>()
    private val otpState = SingleLiveEvent<StatusResult<Otp>>()
    private val nortaTraBenefits = MutableLiveData<NortaTraBenefits>()
    private val deferState = SingleLiveEvent<StatusResult<Boolean>>()
    private val voucherRedeemState = MutableLiveData<StatusResult<Long>>()
    private val voucherConfigState = SingleLiveEvent<StatusResult<RedeemVoucherConfig>>()

    val otpRequestResult: LiveData<StatusResult<Unit>>
        get() = otpRequestState
    val remainingSecondsResult: LiveData<Long>
        get() = remainingSecondsLive
    val accessTokenResult: LiveData<StatusResult<AccessToken>>
        get() = accessTokenState
    val registerResult: LiveData<StatusResult<Pair<AccessToken, Long>>>
        get() = loginState
    val changePhoneResult: LiveData<StatusResult<Unit>>
        get() = changePhoneState
    val createPinResult: LiveData<StatusResult<Unit>>
        get() = createPinState
    val referralResult: LiveData<StatusResult<Boolean>>
        get() = referralState
    val bankAccountResult: LiveData<StatusResult<BankAccount>>
        get() = bankAccountState
    val withdrawalResult: LiveData<StatusResult<Unit>>
        get() = withdrawalState
    val withdrawalValidateResult: LiveData<StatusResult<Boolean>>
        get() = withdrawalValidateState
    val otpWithdrawResult: LiveData<StatusResult<Otp>>
        get() = otpState
    val nortaTraBenefitsData: LiveData<NortaTraBenefits>
        get() = nortaTraBenefits
    val deferResult: LiveData<StatusResult<Boolean>>
        get() = deferState
    val voucherRedeemResult: LiveData<StatusResult<Long>>
        get() = voucherRedeemState
    val voucherConfigResult: LiveData<StatusResult<RedeemVoucherConfig>>
        get() = voucherConfigState

    // All three are copied from the constructor's otp at construction. onOtpRequested later
    // refreshes otpId and remainingSeconds from each new Otp, but email keeps its first value
    // unless the screen assigns it.
    var otpId: String = otp.otpId
    var remainingSeconds: Long = countdownStart(otp)
    var email: String? = otp.email

    // Sent by registerReferralCode and reported by trackRegisterResult, so the screen must assign
    // it before calling either. The next field is sent by changePhoneNumber in the same way.
    var referralCode: String = ""
    var beforeMobileChangeToken: String = ""
    // Set by the referral status request started in onInitialLoad. It stays false until that call
    // succeeds and is set back to false if the call fails.
    var isReferralEligible: Boolean = false
        private set

    init {
        setRetryEnabled(false)
    }

    // Starts a per-second ticker that counts remainingSeconds down and republishes it through
    // remainingSecondsResult. Calling it again restarts from whatever remainingSeconds holds now,
    // which onOtpRequested resets before calling it.
    fun initiateCountDown() {
        countdownDisposable?.dispose()

        // interval(0, 1s) emits its first tick at once, so the first published value is already
        // one below the start. From 60 the screen sees 59 immediately, then 58 a second later, and
        // reaches 0 after 59 more seconds. After that the ticker keeps publishing 0 each second
        // until it is disposed. Ticks are observed on the main thread, so remainingSeconds and its
        // LiveData are only touched there.
        countdownDisposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext {
                onCountDownTick(it)
            }
            .subscribeOnNext {
                remainingSecondsLive.value = remainingSeconds
            }
        countdownDisposable?.let { addDisposable(it) }
    }

    private fun onCountDownTick(l: Long) {
        // The guard keeps the counter from going below zero. The tick index l is not used, so the
        // count depends only on how many ticks arrive.
        if (remainingSeconds <= 0) return

        remainingSeconds -= 1
    }

    // Starts the screen's background loads. The countdown begins from the value computed from the
    // constructor's otp, and requestMyAccount may skip its fetch depending on otp.otpType.
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestOriginRoutes()
        requestReferralStatus()
        initiateCountDown()
        requestMyAccount()
        requestNortaTraBenefits()
    }

    // Asks for a new code for phoneNumber and the current otp.otpType. An email address is
    // included only when messagingType is EMAIL. On error only otpRequestResult changes, so the
    // old otpId and the running countdown stay in place.
    fun requestOtp(messagingType: MessagingType) {
        otpRequestState.value = StatusResult<Unit>(Status.LOADING)
        val data = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "OTP_TYPE" to otp.otpType,
            "MESSAGING_TYPE" to messagingType,
            "EMAIL" to if (messagingType == MessagingType.EMAIL) email else null
        )

        // Bank account, withdrawal and external voucher OTPs go through the withdrawal OTP request
        val otpUseCase =
            if (otp.otpType == OtpType.ADD_BANK_ACCOUNT ||
                otp.otpType == OtpType.REQUEST_WITHDRAWAL ||
                otp.otpType == OtpType.REDEEM_EXTERNAL_VOUCHER
            ) {
                requestOtpWithdrawUseCase
            } else {
                requestOtpUseCase
            }

        // The chosen use case gets the same map either way. Its result goes to onOtpRequested or
        // onOtpRequestError.
        val disposable = otpUseCase
            .execute(data)
            .subscribe(
                { onOtpRequested(it) },
                { onOtpRequestError(it) }
            )

        addDisposable(disposable)
    }

    // Requests a code through the withdrawal OTP use case for the given otpType, always over
    // WhatsApp. Unlike requestOtp, the returned Otp goes only to otpWithdrawResult, and otp, otpId
    // and the countdown are left unchanged.
    fun requestOtpWithdraw(otpType: OtpType) {
        otpState.value = StatusResult<Otp>(Status.LOADING)
        val data = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "OTP_TYPE" to otpType,
            "MESSAGING_TYPE" to MessagingType.WHATSAPP
        )
        val disposable = requestOtpWithdrawUseCase
            .execute(data)
            .subscribe(
                { onRequestOtpWithdrawSuccess(it) },
                { onRequestOtpWithdrawError(it) }
            )

        addDisposable(disposable)
    }

    // Wraps the whole request under a single map key and posts the Long returned by the use case
    // to voucherRedeemResult.
    fun redeemExternalVoucher(redeemExternalVoucherRequest: RedeemExternalVoucherRequest) {
        voucherRedeemState.value = StatusResult<Long>(Status.LOADING)
        val data = mapOf(
            "REDEEM_EXTERNAL_VOUCHER" to redeemExternalVoucherRequest
        )
        val disposable = redeemExternalVoucherUseCase.execute(data)
            .subscribe(
                { onVoucherRedeemSuccess(it) },
                { onVoucherRedeemError(it) }
            )

        addDisposable(disposable)
    }

    // Sends the flag under IS_DEFER and posts the Boolean returned by the use case to deferResult.
    fun deferReferralCode(isDefer: Boolean) {
        deferState.value = StatusResult<Boolean>(Status.LOADING)
        val data = mapOf("IS_DEFER" to isDefer)
        val disposable = referralCodeDeferUseCase.execute(data)
            .subscribe(
                { onReferralDeferSuccess(it) },
                { onReferralDeferError(it) }
            )

        addDisposable(disposable)
    }

    // Posts no LOADING state; its only effect is on isReferralEligible.
    fun requestReferralStatus() {
        val disposable = getReferralStatusUseCase
            .execute()
            .subscribe(
                { onReferralStatusSuccess(it) },
                { onReferralStatusError(it) }
            )

        addDisposable(disposable)
    }

    // Called when a login chain completes. It marks the login as succeeded and updates the
    // analytics user properties if an account is held at that moment. It then posts SUCCESS
    // carrying the current otp's type so the screen can route by it, and sets the profile badge.
    fun handleLoginSuccess() {
        loginSucceeded = true

        account?.let {
            mixpanelTracker.setUserProperties(it, "android", true)
        }
        otpTypeState.value = StatusResult<OtpType>(Status.SUCCESS, otp.otpType)
        handleProfileBadge()
    }

    // Marks the profile badge through the use case and emits true on BadgeBus from the completion
    // callback.
    fun handleProfileBadge() {
        val disposable = setProfileBadgeUseCase.execute(
            mapOf(
                "PROFILE_BADGE" to true
            )
        )
            .subscribeOnComplete {
                BadgeBus.emitBadge(true)
            }

        addDisposable(disposable)
    }

    // Sends fullName, phoneNumber and password as they are held at call time, with the app version
    // passed through getPrefixBeforeDash. Any earlier registration is disposed first.
    fun register(token: String) {
        tokenDisposable?.dispose()

        loginState.value = StatusResult<Pair<AccessToken, Long>>(Status.LOADING)
        val data = mutableMapOf(
            "TOKEN" to token,
            "NAME" to fullName,
            "PHONE_NUMBER" to phoneNumber,
            "PASSWORD" to password,
            "OS" to "android",
            "APP_VERSION" to "2.81.0".getPrefixBeforeDash()
        )

        tokenDisposable = registerUseCase
            .execute(data)
            .subscribe(
                { onRegisterSuccess(it) },
                { onRegisterError(it) }
            )
    }

    // Same flow as register, but it sends the given email instead of a password. Results go to the
    // Google handlers, so analytics records the source as google. The email parameter is sent, not
    // the email property.
    fun registerWithGoogle(token: String, email: String) {
        tokenDisposable?.dispose()

        loginState.value = StatusResult<Pair<AccessToken, Long>>(Status.LOADING)
        val data = mutableMapOf(
            "TOKEN" to token,
            "NAME" to fullName,
            "PHONE_NUMBER" to phoneNumber,
            "EMAIL" to email,
            "OS" to "android",
            "APP_VERSION" to "2.81.0".getPrefixBeforeDash()
        )

        tokenDisposable = registerWithGoogleUseCase
            .execute(data)
            .subscribe(
                { onGoogleRegisterSuccess(it) },
                { onGoogleRegisterError(it) }
            )
    }

    // Sends the bank details with the given OTP number and the otpId property. That id comes from
    // the constructor's otp or from the last successful requestOtp; an id returned by
    // requestOtpWithdraw is never stored there.
    fun saveBankAccount(
        bankId: String,
        bankAccountNumber: String,
        email: String,
        otpNumber: String
    ) {
        bankAccountState.setEvent(StatusResult<BankAccount>(Status.LOADING))
        val disposable = saveBankAccountUseCase
            .execute(
                mapOf(
                    "BANK_ID" to bankId,
                    "BANK_ACCOUNT_NUMBER" to bankAccountNumber,
                    "EMAIL" to email,
                    "OTP_NUMBER" to otpNumber,
                    "OTP_ID" to otpId
                )
            )
            .subscribe(
                { onSaveBankAccountSuccess(it) },
                { onSaveBankAccountError(it) }
            )

        addDisposable(disposable)
    }

    // The otpId parameter shadows the property, so the caller's id is sent, and it may be null, as
    // may otpNumber and pinNumber. setDetails must run before execute, because execute takes no
    // arguments and the details reach the use case only through setDetails.
    fun createBalanceWithdrawal(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        email: String,
        amount: Long,
        otpNumber: String?,
        otpId: String?,
        pinNumber: String?
    ) {
        withdrawalState.value = StatusResult<Unit>(Status.LOADING)
        createBalanceWithdrawalUseCase.setDetails(
            bankId,
            bankAccountOwner,
            bankAccountNumber,
            email,
            amount,
            pinNumber,
            otpNumber,
            otpId
        )
        val disposable = createBalanceWithdrawalUseCase.execute()
            .subscribe(
                { onWithdrawalSuccess() },
                { onWithdrawalError(it) }
            )

        addDisposable(disposable)
    }

    // Sends the token with the new phoneNumber and beforeMobileChangeToken. On success the handler
    // posts SUCCESS, then starts a token refresh and records the change in analytics.
    fun changePhoneNumber(token: String) {
        changePhoneState.value = StatusResult<Unit>(Status.LOADING)
        val data = mapOf(
            "TOKEN" to token,
            "PHONE_NUMBER" to phoneNumber,
            "BEFORE_MOBILE_CHANGE_TOKEN" to beforeMobileChangeToken
        )

        val disposable = changePhoneNumberUseCase.execute(data)
            .subscribe(
                { onChangePhoneSuccess() },
                { onChangePhoneError(it) }
            )

        addDisposable(disposable)
    }

    private fun onSaveBankAccountSuccess(account: BankAccount) {
        bankAccountState.setEvent(StatusResult(Status.SUCCESS, account))
    }

    private fun onSaveBankAccountError(it: Throwable) {
        bankAccountState.setEvent(StatusResult<BankAccount>(Status.ERROR, it))
    }

    private fun onWithdrawalSuccess() {
        withdrawalState.value = StatusResult<Unit>(Status.SUCCESS)
    }

    private fun onWithdrawalError(it: Throwable) {
        withdrawalState.value = StatusResult<Unit>(Status.ERROR, it)
    }

    // Uses the same setDetails-then-execute order as createBalanceWithdrawal, without OTP or PIN.
    // The Boolean returned by the check is posted to withdrawalValidateResult.
    fun validateWithdrawal(
        bankId: String,
        bankAccountOwner: String,
        bankAccountNumber: String,
        email: String,
        amount: Long
    ) {
        withdrawalValidateState.value = StatusResult<Boolean>(Status.LOADING)
        getWithdrawalValidateUseCase.setDetails(
            bankId,
            bankAccountOwner,
            bankAccountNumber,
            email,
            amount
        )
        val disposable = getWithdrawalValidateUseCase.execute()
            .subscribe(
                { onWithdrawalValidateSuccess(it) },
                { onWithdrawalValidateError(it) }
            )
        addDisposable(disposable)
    }

    // The single pinNumber is sent as both the PIN and its confirmation, so the two always match
    // in the request.
    fun createPin(token: String, pinNumber: String) {
        createPinState.value = StatusResult<Unit>(Status.LOADING)
        val data = mapOf(
            "TOKEN" to token,
            "PIN_NUMBER" to pinNumber,
            "PIN_NUMBER_CONFIRM" to pinNumber
        )
        val disposable = createPinUseCase.execute(data)
            .subscribe(
                { onCreatePinSuccess(it) },
                { onCreatePinError(it) }
            )
        addDisposable(disposable)
    }

    // setOtp hands the otpId property and the typed code to the use case before execute, which
    // takes no arguments. The otpId held at call time is the one that gets verified.
    fun submitOtp(otpNumber: String) {
        accessTokenState.value = StatusResult<AccessToken>(Status.LOADING)
        submitOtpUseCase.setOtp(otpId, otpNumber)
        val disposable = submitOtpUseCase.execute()
            .subscribe(
                { onSubmitOtpSuccess(it) },
                { onSubmitOtpError(it) }
            )
        addDisposable(disposable)
    }

    // Posts ERROR without a throwable, so the screen learns that login failed but not why.
    fun handleLoginFail() {
        otpTypeState.value = StatusResult<OtpType>(Status.ERROR)
    }

    // The parameters shadow the phoneNumber property and the constructor password, so the caller's
    // values are sent. The steps run in sequence: sign in, fetch and upload the push token, then
    // load the account. A failure at any step skips the rest and ends in handleLoginFail, and
    // failures in the last two steps log out first.
    fun login(phoneNumber: PhoneNumber, password: String, tokenReactivate: String?) {
        otpTypeState.value = StatusResult<OtpType>(Status.LOADING)
        val data = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "PASSWORD" to password,
            "TOKEN_REACTIVATE" to tokenReactivate
        )

        val disposable = loginUseCase.execute(data)
            .andThen(buildFcmTokenCompletable())
            .andThen(loadAccountCompletable())
            .subscribe(
                { handleLoginSuccess() },
                { handleLoginFail() }
            )

        addDisposable(disposable)
    }

    // Same chain as login, but it starts from the Google token id instead of a phone number and
    // password.
    fun loginWithGoogle(googleTokenId: String) {
        otpTypeState.value = StatusResult<OtpType>(Status.LOADING)
        val data = mapOf(
            "OS" to "android",
            "TOKEN" to googleTokenId
        )

        val disposable = loginWithGoogleUseCase.execute(data)
            .andThen(buildFcmTokenCompletable())
            .andThen(loadAccountCompletable())
            .subscribe(
                { handleLoginSuccess() },
                { handleLoginFail() }
            )

        addDisposable(disposable)
    }

    // Runs refreshTokenUseCase without posting any state, so the screen is never told the outcome.
    fun refreshToken() {
        addDisposable(refreshTokenUseCase.execute().subscribeSilently())
    }

    private fun onSubmitOtpSuccess(accessToken: AccessToken) {
        this.accessToken = accessToken
        accessTokenState.value = StatusResult(Status.SUCCESS, accessToken)
    }

    // Stores the token, posts the pair and tracks success with source google. It stops
    // SingletonTimer only after trackLoginResult has read the elapsed seconds. The error handler
    // below tracks the failure but leaves the timer running.
    private fun onGoogleRegisterSuccess(pair: Pair<AccessToken, Long>) {
        this.accessToken = pair.first
        loginState.value = StatusResult(Status.SUCCESS, pair)
        trackLoginResult(true, "google")
        SingletonTimer.stopTimer()
    }

    private fun onGoogleRegisterError(e: Throwable) {
        loginState.value = StatusResult<Pair<AccessToken, Long>>(Status.ERROR, e)
        trackLoginResult(false, "google")
    }

    // Phone-number variant of onGoogleRegisterSuccess; it takes the same steps with source
    // phone_number.
    private fun onRegisterSuccess(pair: Pair<AccessToken, Long>) {
        this.accessToken = pair.first
        loginState.value = StatusResult(Status.SUCCESS, pair)
        trackLoginResult(true, "phone_number")
        SingletonTimer.stopTimer()
    }

    private fun onRegisterError(ex: Throwable) {
        loginState.value = StatusResult<Pair<AccessToken, Long>>(Status.ERROR, ex)
        trackLoginResult(false, "phone_number")
    }

    private fun onSubmitOtpError(throwable: Throwable) {
        accessTokenState.value = StatusResult<AccessToken>(Status.ERROR, throwable)
    }

    // Uses the cooldown when it is at least 1, otherwise the expiry. cooldownIn 30 with expiredIn
    // 300 gives 30; cooldownIn 0 with expiredIn 300 gives 300. It reads only its parameter, which
    // lets the property initializer above call it during construction.
    fun countdownStart(otp: Otp): Long = if (otp.cooldownIn < 1) otp.expiredIn else otp.cooldownIn

    // Replaces otp and otpId before restarting the countdown, so later submitOtp and
    // saveBankAccount calls use the new id. SUCCESS is posted only after the new countdown is
    // running.
    private fun onOtpRequested(otp: Otp) {
        this.otp = otp
        this.otpId = otp.otpId
        this.remainingSeconds = countdownStart(otp)

        initiateCountDown()
        otpRequestState.value = StatusResult<Unit>(Status.SUCCESS)
    }

    private fun onRequestOtpWithdrawSuccess(otp: Otp) {
        otpState.value = StatusResult<Otp>(Status.SUCCESS, otp)
    }

    private fun onRequestOtpWithdrawError(ex: Throwable) {
        otpState.value = StatusResult<Otp>(Status.ERROR, ex)
    }

    private fun onOtpRequestError(throwable: Throwable) {
        otpRequestState.value = StatusResult<Unit>(Status.ERROR, throwable)
    }

    // The Boolean from the use case is ignored; any successful emission counts as success.
    private fun onCreatePinSuccess(b: Boolean) {
        createPinState.value = StatusResult<Unit>(Status.SUCCESS)
    }

    private fun onCreatePinError(ex: Throwable) {
        createPinState.value = StatusResult<Unit>(Status.ERROR, ex)
    }

    // Fetches the push token and uploads it. An error from either step logs the user out and then
    // re-emits the original error, so the caller still sees the failure. If logout itself fails,
    // its error reaches the caller instead.
    fun buildFcmTokenCompletable(): io.reactivex.Completable {
        return getFcmTokenUseCase.execute()
            .flatMapCompletable { registerFcmToken(it) }
            .onErrorResumeNext { logoutOnFcmError(it) }
    }

    private fun logoutOnFcmError(originalError: Throwable): io.reactivex.Completable {
        return logoutUseCase.execute()
            .andThen(io.reactivex.Completable.error(originalError))
    }

    // Loads the account, and onGetAccountSuccess stores it and identifies it to both trackers. The
    // chain then completes without passing the account on. A failed load logs out and re-emits the
    // original error, as in buildFcmTokenCompletable.
    fun loadAccountCompletable(): io.reactivex.Completable {
        return getMyAccountUseCase.execute()
            .doAfterSuccess { onGetAccountSuccess(it) }
            .flatMapCompletable { emptyCompletable(it) }
            .onErrorResumeNext { logoutOnAccountError(it) }
    }

    // Adapter for flatMapCompletable that ignores the account and completes at once.
    private fun emptyCompletable(it: Account): io.reactivex.CompletableSource = io.reactivex.Completable.complete()

    private fun logoutOnAccountError(originalError: Throwable): io.reactivex.Completable {
        return logoutUseCase.execute()
            .andThen(io.reactivex.Completable.error(originalError))
    }

    // For REGISTER, PASSWORD_RESET and REACTIVATE_ACCOUNT codes no fetch is made, and account
    // keeps its current value. For other types the account is stored without the tracker calls
    // that onGetAccountSuccess makes.
    fun requestMyAccount() {
        if (otp.otpType == OtpType.REGISTER ||
            otp.otpType == OtpType.PASSWORD_RESET ||
            otp.otpType == OtpType.REACTIVATE_ACCOUNT
        ) {
            return
        }

        val disposable = getMyAccountUseCase
            .execute()
            .subscribeOnSuccess {
                account = it
            }

        addDisposable(disposable)
    }

    // Only a successful result reaches nortaTraBenefitsData. The call is wrapped by
    // withLoadingState from the base class.
    fun requestNortaTraBenefits() {
        addDisposable(
            withLoadingState(getNortaTraBenefitsUseCase.execute()).subscribeOnSuccess { benefits ->
                nortaTraBenefits.value = benefits
            }
        )
    }

    fun requestVoucherConfig() {
        voucherConfigState.value = StatusResult<RedeemVoucherConfig>(Status.LOADING)
        val disposable = getRedeemVoucherConfigUseCase.execute()
            .subscribe({ onVoucherConfigSuccess(it) }, { onVoucherConfigError(it) })

        addDisposable(disposable)
    }

    // Builds the upload map from the fetched token, the OS and the app version passed through
    // getPrefixBeforeDash. The completion of this upload is what lets the login chain move on to
    // loading the account.
    private fun registerFcmToken(it: String): io.reactivex.CompletableSource {
        val data = mapOf(
            "TOKEN" to it,
            "OS" to "android",
            "APP_VERSION" to "2.81.0".getPrefixBeforeDash()
        )

        return sendFcmTokenUseCase.execute(data)
    }

    private fun onGetAccountSuccess(account: Account) {
        this.account = account
        mixpanelTracker.setUserProperties(account, "android", true)
        insiderTracker.setIdentify(account)
    }

    // Follows the same pattern as requestNortaTraBenefits: the routes list is published only on
    // success.
    fun requestOriginRoutes() {
        val disposable = withLoadingState(getCityUseCase.execute())
            .subscribeOnSuccess {
                originRoutes.value = it
            }

        addDisposable(disposable)
    }

    // Called after a successful phone change. The account still carries the old number, so the
    // user properties are set on a copy holding the new phoneNumber. The event takes the old
    // number from the account and the new one from the property. With no account, nothing is
    // tracked.
    fun trackAccountAnalytics() {
        account?.let {
            insiderTracker.setIdentify(it)
            mixpanelTracker.setUserProperties(
                it.copy(phoneNumber = phoneNumber),
                "android",
                true
            )

            mixpanelTracker.trackAnalyticsEvent(
                PhoneChangeEvent(
                    it.fullname,
                    it.phoneNumber.internationalNumber,
                    phoneNumber.internationalNumber
                )
            )
        }
    }

    private fun onChangePhoneSuccess() {
        changePhoneState.value = StatusResult<Unit>(Status.SUCCESS)
        refreshToken()
        trackAccountAnalytics()
    }

    private fun onChangePhoneError(it: Throwable) {
        changePhoneState.value = StatusResult<Unit>(Status.ERROR, it)
    }

    fun trackRegisterResult(registerFromLogin: Boolean) {
        mixpanelTracker.trackAnalyticsEvent(
            RegisterWithReferral(
                referralCode,
                registerFromLogin
            )
        )
    }

    // Sends the referralCode property. On success the Boolean result is posted and the referral is
    // tracked with the registerFromLogin flag; an error only posts ERROR.
    fun registerReferralCode(
        registerFromLogin: Boolean = false
    ) {
        referralState.value = StatusResult<Boolean>(Status.LOADING)
        val data = mutableMapOf(
            "REFERRAL_CODE" to referralCode
        )
        val disposable = registerReferralCodeUseCase
            .execute(data)
            .subscribe(
                { onRegisterReferralSuccess(registerFromLogin, it) },
                { onRegisterReferralError(it) }
            )

        addDisposable(disposable)
    }

    private fun onRegisterReferralSuccess(
        registerFromLogin: Boolean,
        b: Boolean
    ) {
        referralState.value = StatusResult(Status.SUCCESS, b)
        trackRegisterResult(registerFromLogin)
    }

    private fun onRegisterReferralError(it: Throwable) {
        referralState.value = StatusResult<Boolean>(Status.ERROR, it)
    }

    private fun onWithdrawalValidateSuccess(b: Boolean) {
        withdrawalValidateState.value = StatusResult<Boolean>(Status.SUCCESS, b)
    }

    private fun onWithdrawalValidateError(t: Throwable) {
        withdrawalValidateState.value = StatusResult<Boolean>(Status.ERROR, t)
    }

    private fun onReferralDeferSuccess(b: Boolean) {
        deferState.value = StatusResult<Boolean>(Status.SUCCESS, b)
    }

    private fun onReferralDeferError(t: Throwable) {
        deferState.value = StatusResult<Boolean>(Status.ERROR, t)
    }

    private fun onVoucherRedeemSuccess(remainingSecondsValue: Long) {
        voucherRedeemState.value =
            StatusResult<Long>(Status.SUCCESS, remainingSecondsValue)
    }

    private fun onVoucherRedeemError(t: Throwable) {
        voucherRedeemState.value =
            StatusResult<Long>(Status.ERROR, t)
    }

    // Eligibility follows the status flag from the response.
    private fun onReferralStatusSuccess(referralStatus: ReferralStatus) {
        isReferralEligible = referralStatus.status
    }

    private fun onReferralStatusError(t: Throwable) {
        isReferralEligible = false
    }

    private fun onVoucherConfigSuccess(config: RedeemVoucherConfig) {
        voucherConfigState.value =
            StatusResult<RedeemVoucherConfig>(
                Status.SUCCESS, config
            )
    }

    private fun onVoucherConfigError(t: Throwable) {
        voucherConfigState.value =
            StatusResult<RedeemVoucherConfig>(Status.ERROR, t)
    }

    // Builds the registration event from fullName, phoneNumber, the result and the seconds
    // SingletonTimer reports as elapsed, plus previousScreen and the given source (phone_number or
    // google). It sends that event to the first tracker and a result event to the second.
    private fun trackLoginResult(isSuccess: Boolean, source: String) {
        val timeElapsed = SingletonTimer.getElapsedSeconds()
        val event = RegistrationSubmittedEvent(
            fullName,
            phoneNumber.internationalNumber,
            if (isSuccess) "success" else "fail",
            "",
            timeElapsed,
            previousScreen,
            source
        )

        mixpanelTracker.trackAnalyticsEvent(event)
        insiderTracker.showEvent(RegistrationResultEvent(isSuccess))
    }
}
