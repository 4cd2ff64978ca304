/*
 * Runs the login screen, handling phone/password and Google sign-in, the OTP request, the
 * pending-referral check and the login/register banner message. Both sign-in paths use the same
 * chain of login, then push-token registration, then account load. Each publishes LOADING on
 * loginStatus first and SUCCESS or ERROR at the end. If either later step fails, it logs out
 * before passing the error on. Phone number, name, password and Google details are kept in fields
 * set by login, setRegistrationData and setGoogleAccount, so requestOtp relies on one of these
 * having run first. Every subscription is handed to addDisposable.
 */
package com.quavivik.services.consumer.view.authentication.login

import account2.CheckVerifiedUseCase
import account2.GetMyAccountUseCase
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics3.AppsFlyerTracker
import app.auth2.FetchPushToken
import app.auth2.Logout
import app.auth2.ReactivateAccountByPhone
import app.auth2.RegisterDeviceToken
import app.auth2.RequestOtp
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.config.entity.LoginRegisterMessage
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.config.LoginRegisterMessageQuery
import app.events.BadgeBus
import app.insider.tracking.TrackingView
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.analytics4.MixpanelTracker

class LoginViewModel(
    private val appsFlyerTracker: AppsFlyerTracker,
    private val mixpanelTracker: MixpanelTracker,
    private val analytics: AnalyticsTracker,
    private val loginUseCase: ReactivateAccountByPhone,
    private val logoutUseCase: Logout,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val sendFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val getFcmTokenUseCase: FetchPushToken,
    private val setProfileBadgeUseCase: SetProfileBadgeUseCase,
    private val insiderTracker: TrackingView,
    private val loginWithGoogleUseCase: RegisterDeviceToken,
    private val getLoginRegisterMessageUseCase: LoginRegisterMessageQuery,
    private val requestOtpUseCase: RequestOtp,
    private val getCheckedPendingReferral: CheckVerifiedUseCase
) : BaseViewModel() {

    /**
     * Set by login and setRegistrationData and read by requestOtp; it stays null until one of them
     * runs.
     */
    var phoneNumber: PhoneNumber? = null
        private set

    /**
     * Empty until setGoogleAccount runs, and only that method changes it.
     */
    var googleTokenId: String = ""
        private set
    var fullName: String = ""
        private set
    var password: String = ""
        private set
    var email: String = ""
        private set
    private var unusedText: String = ""

    val location = MutableLiveData<LatLng>()

    private val _loginStatus = SingleLiveEvent<StatusResult<Unit>>()
    val loginStatus: LiveData<StatusResult<Unit>> get() = _loginStatus

    private val _loginMessage = SingleLiveEvent<Pair<Boolean, String>>()
    val loginMessage: LiveData<Pair<Boolean, String>> get() = _loginMessage

    /**
     * As a plain MutableLiveData it keeps the last message for observers that attach later.
     */
    private val _loginRegisterMessage = MutableLiveData<LoginRegisterMessage>()
    val loginRegisterMessage: LiveData<LoginRegisterMessage> get() = _loginRegisterMessage

    private val _otpResult = SingleLiveEvent<StatusResult<Otp>>()
    val otpResult: LiveData<StatusResult<Otp>> get() = _otpResult

    private val _referralResult = SingleLiveEvent<StatusResult<Boolean>>()
    val referralResult: LiveData<StatusResult<Boolean>> get() = _referralResult

    /**
     * Calls super first, then fetches the banner message once for the screen.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadLoginRegisterMessage()
    }

    private fun publishLoginError(throwable: Throwable) {
        _loginStatus.setValue(
            StatusResult(
                Status.ERROR,
                throwable
            )
        )
    }

    private fun publishLoginSuccess() {
        _loginStatus.setValue(
            StatusResult(
                Status.SUCCESS
            )
        )
    }

    /**
     * The password is passed only to the login call and is not stored in the password field. If
     * the login step fails, the token and account steps never run. If either of those fails, it
     * logs out first, and the error still ends in publishLoginError.
     */
    fun login(phoneNumber: PhoneNumber, password: String) {
        this.phoneNumber = phoneNumber
        // Set synchronously, before subscribing, so the UI shows progress even if the chain
        // finishes quickly.
        _loginStatus.setValue(StatusResult(Status.LOADING))

        val loginParam = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "PASSWORD" to password
        )

        // Log in, register the push token, then load the account.
        val loginSubscription = loginUseCase
            .execute(loginParam)
            .andThen(loadFcmToken())
            .andThen(loadMyAccount())
            .subscribe(
                { publishLoginSuccess() },
                { publishLoginError(it) }
            )

        addDisposable(loginSubscription)
    }

    /**
     * Uses the same token-then-account chain as login. The token argument goes only into the
     * request; googleTokenId is not updated here.
     */
    fun loginWithGoogle(token: String) {
        _loginStatus.setValue(StatusResult(Status.LOADING))
        val param = mapOf(
            "OS" to "android",
            "TOKEN" to token
        )

        addDisposable(
            loginWithGoogleUseCase.execute(param)
                .andThen(loadFcmToken())
                .andThen(loadMyAccount())
                .subscribe(
                    { publishLoginSuccess() },
                    { publishLoginError(it) }
                )
        )
    }

    /**
     * Sends an empty parameter map, and only a successful result is published to
     * loginRegisterMessage.
     */
    fun loadLoginRegisterMessage() {
        addDisposable(
            getLoginRegisterMessageUseCase.buildSingle(mapOf())
                .safeSubscribe {
                    _loginRegisterMessage.setValue(it)
                }
        )
    }

    /**
     * The OTP type is always REGISTER and the channel is always WhatsApp. The phone number is
     * whatever login or setRegistrationData stored last, and it is passed as is even when null.
     */
    fun requestOtp() {
        _otpResult.setValue(StatusResult(Status.LOADING))
        val param = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "OTP_TYPE" to OtpType.REGISTER,
            "MESSAGING_TYPE" to MessagingType.WHATSAPP
        )
        val requestSubscription = requestOtpUseCase.execute(param).subscribe(
            { t -> _otpResult.setValue(StatusResult(Status.SUCCESS, t)) },
            { t -> _otpResult.setValue(StatusResult(Status.ERROR, t)) }
        )
        addDisposable(requestSubscription)
    }

    /**
     * The first value tells the view whether to show the message and the second is its text.
     */
    fun publishLoginMessage(isShow: Boolean, message: String) {
        _loginMessage.setValue(Pair(isShow, message))
    }

    fun setGoogleAccount(googleTokenId: String, fullName: String, email: String) {
        this.googleTokenId = googleTokenId
        this.fullName = fullName
        this.email = email
    }

    /**
     * The badge event is emitted on BadgeBus only after the use case completes successfully.
     */
    fun setProfileBadge() {
        val param = mapOf("PROFILE_BADGE" to true)
        addDisposable(
            setProfileBadgeUseCase.execute(param).safeSubscribe {
                BadgeBus.emitBadge(true)
            }
        )
    }

    fun setRegistrationData(phoneNumber: PhoneNumber, fullName: String, password: String) {
        this.phoneNumber = phoneNumber
        this.fullName = fullName
        this.password = password
    }

    // Loads the account for the trackers; on failure logs out and passes the original error on.
    private fun loadMyAccount(): io.reactivex.Completable {
        // An exception from any tracker call inside map fails the chain, so it also triggers the
        // logout path.
        return getMyAccountUseCase.buildSingle(mapOf())
            .map { account ->
                if (!account.isEmailVerified) setProfileBadge()
                analytics.identifyUser(account.id)
                mixpanelTracker.setUserProperties(account, "android", true)
                // AppsFlyer takes the id as a string, while the analytics tracker is given the raw
                // id.
                appsFlyerTracker.setCustomerId(account.id.toString())
                insiderTracker.setIdentify(account)
            }
            .flatMapCompletable { io.reactivex.Completable.complete() }
            .onErrorResumeNext { logoutUseCase.buildSingle(mapOf()).andThen(io.reactivex.Completable.error(it)) }
    }

    // Sends the push token to the backend; on failure logs out and passes the original error on.
    private fun loadFcmToken(): io.reactivex.Completable {
        return getFcmTokenUseCase.buildSingle(mapOf())
            .flatMapCompletable {
                val param = mapOf(
                    "TOKEN" to it,
                    "OS" to "android",
                    "APP_VERSION" to "2.81.0".getPrefixBeforeDash()
                )
                sendFcmTokenUseCase.execute(param)
            }
            .onErrorResumeNext { logoutUseCase.buildSingle(mapOf()).andThen(io.reactivex.Completable.error(it)) }
    }

    /**
     * Publishes LOADING first, then either the Boolean result or the error.
     */
    fun checkPendingReferral() {
        _referralResult.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getCheckedPendingReferral.buildSingle(mapOf()).subscribe(
                { referral -> _referralResult.setValue(StatusResult(Status.SUCCESS, referral)) },
                { error -> _referralResult.setValue(StatusResult(Status.ERROR, error)) }
            )
        )
    }
}
