/*
 * Builds LoginViewModel by combining four trackers passed into the constructor with ten use cases
 * that are injected into fields. Injection runs in init, so every lateinit field is set before the
 * ViewModelProvider can call create. Each call to create produces a new LoginViewModel that shares
 * the same injected instances.
 */
package app.injection

import account2.CheckVerifiedUseCase
import account2.GetMyAccountUseCase
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.auth2.FetchPushToken
import app.auth2.Logout
import app.auth2.ReactivateAccountByPhone
import app.auth2.RegisterDeviceToken
import app.auth2.RequestOtp
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import app.config.LoginRegisterMessageQuery
import app.insider.tracking.TrackingView
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

/**
 * The trackers come from the caller rather than from injection, so whoever creates this factory
 * chooses them.
 */
class LoginViewModelFactory(
    val appsFlyerTracker: AppsFlyerTracker,
    val mixpanelTracker: MixpanelTracker,
    val analytics: AnalyticsTracker,
    val insiderTracker: TrackingView
) : BaseViewModelFactory() {

    @Inject
    lateinit var loginUseCase: ReactivateAccountByPhone

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var sendFcmTokenUseCase: UpdateFcmTokenUseCase

    @Inject
    lateinit var getFcmTokenUseCase: FetchPushToken

    @Inject
    lateinit var setProfileBadgeUseCase: SetProfileBadgeUseCase

    @Inject
    lateinit var loginWithGoogleUseCase: RegisterDeviceToken

    @Inject
    lateinit var getLoginRegisterMessageUseCase: LoginRegisterMessageQuery

    @Inject
    lateinit var requestOtpUseCase: RequestOtp

    @Inject
    lateinit var getCheckedPendingReferral: CheckVerifiedUseCase

    init {
        // The injected fields are read only in create, and reading them before this call would
        // throw UninitializedPropertyAccessException.
        component.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must match the LoginViewModel constructor,
        // with the caller's insiderTracker placed between setProfileBadgeUseCase and
        // loginWithGoogleUseCase. Class.cast throws ClassCastException if modelClass is not
        // compatible with LoginViewModel.
        return modelClass.cast(
            LoginViewModel(
                appsFlyerTracker,
                mixpanelTracker,
                analytics,
                loginUseCase,
                logoutUseCase,
                getMyAccountUseCase,
                sendFcmTokenUseCase,
                getFcmTokenUseCase,
                setProfileBadgeUseCase,
                insiderTracker,
                loginWithGoogleUseCase,
                getLoginRegisterMessageUseCase,
                requestOtpUseCase,
                getCheckedPendingReferral,
            )
        )!!
    }
}
