/*
 * Builds the OTP screen's ViewModel from two sources: per-screen values handed to the constructor,
 * and use cases injected into lateinit fields. Construction runs component.inject(this) from the
 * init block, so the fields are expected to be set before create is called. create passes the
 * constructor values and all the injected use cases positionally into one new OtpViewModel and
 * casts it to the requested class. The factory keeps no other state, so each create call yields a
 * fresh ViewModel over the same field instances.
 */
package app.otp

import androidx.lifecycle.ViewModel
import app.analytics4.MixpanelTracker
import app.auth2.ChangePhoneNumberUseCase
import app.auth2.ClearAuthCache
import app.auth2.FetchPushToken
import app.auth2.Logout
import app.auth2.ReactivateAccountByPhone
import app.auth2.RegisterDeviceToken
import app.auth2.RegisterWithEmail
import app.auth2.RegisterWithPhone
import app.auth2.RequestOtp
import app.auth2.ResendOtp
import app.auth2.SetPinUseCase
import app.auth2.SetProfileBadgeUseCase
import app.auth2.UpdateFcmTokenUseCase
import app.auth2.ValidateReferralCode
import app.auth2.VerifyOtpUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.SaveBankAccount
import app.balance.usecase.WithdrawBalanceUseCase
import app.config.NortaTraBenefitsFetcher
import app.config.ReferralStatusUseCase
import app.insider.tracking.TrackingView
import app.usecase.routes.AllRoutesQuery
import account2.GetMyAccountUseCase
import account2.UpdateDeferStatusUseCase
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

/**
 * otp, phoneNumber, fullName, password and previousScreen are caller data that injection cannot
 * supply; they are stored unchanged and forwarded into every ViewModel this factory creates.
 */
class OtpViewModelFactory(
        private val mixpanelTracker: MixpanelTracker,
        private val otp: Otp,
        private val phoneNumber: PhoneNumber,
        private val fullName: String,
        private val password: String,
        private val previousScreen: String,
        private val insiderTracker: TrackingView
) : BaseViewModelFactory() {

    /**
     * create reads every lateinit field; if one is still unset at that point, Kotlin throws
     * UninitializedPropertyAccessException instead of passing null.
     */
    @Inject
    lateinit var requestOtpUseCase: RequestOtp

    @Inject
    lateinit var submitOtpUseCase: VerifyOtpUseCase

    @Inject
    lateinit var registerUseCase: RegisterWithPhone

    @Inject
    lateinit var registerWithGoogleUseCase: RegisterWithEmail

    @Inject
    lateinit var changePhoneNumberUseCase: ChangePhoneNumberUseCase

    @Inject
    lateinit var createPinUseCase: SetPinUseCase

    @Inject
    lateinit var loginUseCase: ReactivateAccountByPhone

    @Inject
    lateinit var loginWithGoogleUseCase: RegisterDeviceToken

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var sendFcmTokenUseCase: UpdateFcmTokenUseCase

    @Inject
    lateinit var getFcmTokenUseCase: FetchPushToken

    @Inject
    lateinit var getCityUseCase: AllRoutesQuery

    @Inject
    lateinit var setProfileBadgeUseCase: SetProfileBadgeUseCase

    @Inject
    lateinit var getReferralStatusUseCase: ReferralStatusUseCase

    @Inject
    lateinit var refreshTokenUseCase: ClearAuthCache

    // USE CASE FOR REFERRAL CODE
    @Inject
    lateinit var registerReferralCodeUseCase: ValidateReferralCode

    // USE CASE FOR BALANCE
    @Inject
    lateinit var saveBankAccountUseCase: SaveBankAccount

    @Inject
    lateinit var requestOtpWithdrawUseCase: ResendOtp

    @Inject
    lateinit var createBalanceWithdrawalUseCase: WithdrawBalanceUseCase

    @Inject
    lateinit var getWithdrawalValidateUseCase: CheckWithdrawal

    @Inject
    lateinit var getNortaTraBenefitsUseCase: NortaTraBenefitsFetcher

    @Inject
    lateinit var referralCodeDeferUseCase: UpdateDeferStatusUseCase

    @Inject
    lateinit var redeemExternalVoucherUseCase: RedeemVoucherRequest

    @Inject
    lateinit var getRedeemVoucherConfigUseCase: GetShipmentOverview

    init {
        // This runs during construction, after the primary-constructor properties are assigned, so
        // whatever inject sets is in place before any caller can reach create.
        component.inject(this)
    }

    /**
     * modelClass is used only for the cast. An OtpViewModel is built whatever class is requested,
     * and Class.cast throws ClassCastException unless the request is OtpViewModel or one of its
     * supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Arguments are positional, so their order must match OtpViewModel's constructor exactly.
        // The constructor values sit among the use cases; for example, otp through previousScreen
        // come after getReferralStatusUseCase.
        return modelClass.cast(OtpViewModel(
                mixpanelTracker,
                requestOtpUseCase,
                submitOtpUseCase,
                registerUseCase,
                registerWithGoogleUseCase,
                changePhoneNumberUseCase,
                createPinUseCase,
                loginUseCase,
                loginWithGoogleUseCase,
                logoutUseCase,
                getMyAccountUseCase,
                sendFcmTokenUseCase,
                getFcmTokenUseCase,
                getCityUseCase,
                getReferralStatusUseCase,
                otp,
                phoneNumber,
                fullName,
                password,
                previousScreen,
                setProfileBadgeUseCase,
                insiderTracker,
                refreshTokenUseCase,
                // REFERRAL CODE
                registerReferralCodeUseCase,
                // BALANCE
                saveBankAccountUseCase,
                requestOtpWithdrawUseCase,
                createBalanceWithdrawalUseCase,
                getWithdrawalValidateUseCase,
                getNortaTraBenefitsUseCase,
                referralCodeDeferUseCase,
                redeemExternalVoucherUseCase,
                getRedeemVoucherConfigUseCase
        ))
    }
}
