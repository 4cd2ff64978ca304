/*
 * Builds PinValidationViewModel for the ViewModel framework, filling the factory's ten use case
 * fields by field injection from the base class's component as soon as the factory is constructed.
 */
package pin.injection

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import account2.GetMyAccountUseCase
import app.auth2.Logout
import app.auth2.RequestOtp
import app.auth2.RequestPinUseCase
import app.auth2.ResendOtp
import app.auth2.ResetPinUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.WithdrawBalanceUseCase
import javax.inject.Inject
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest

class PinValidationViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout
    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase
    @Inject
    lateinit var requestOtpUseCase: RequestOtp
    @Inject
    lateinit var validatePinUseCase: ResetPinUseCase
    @Inject
    lateinit var checkPinAvailabilityUseCase: RequestPinUseCase
    @Inject
    lateinit var createBalanceWithdrawalUseCase: WithdrawBalanceUseCase
    @Inject
    lateinit var getWithdrawalValidateUseCase: CheckWithdrawal
    @Inject
    lateinit var requestOtpWithdrawUseCase: ResendOtp
    @Inject
    lateinit var getRedeemVoucherConfigUseCase: GetShipmentOverview
    @Inject
    lateinit var redeemExternalVoucherUseCase: RedeemVoucherRequest

    init {
        // Runs in init so that every lateinit field is set before create reads it.
        component.inject(this)
    }

    /**
     * Ignores which class was requested and builds a new PinValidationViewModel on each call;
     * Class.cast throws ClassCastException if modelClass cannot hold that type, so this factory
     * serves only that view model or its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            PinValidationViewModel(
                logoutUseCase,
                getMyAccountUseCase,
                requestOtpUseCase,
                validatePinUseCase,
                checkPinAvailabilityUseCase,
                createBalanceWithdrawalUseCase,
                getWithdrawalValidateUseCase,
                requestOtpWithdrawUseCase,
                getRedeemVoucherConfigUseCase,
                redeemExternalVoucherUseCase,
            )
        )
    }
}
