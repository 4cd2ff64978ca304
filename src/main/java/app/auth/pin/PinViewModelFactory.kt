/*
 * Builds PinViewModel instances for the lifecycle framework and supplies the eleven use cases it
 * needs through dependency injection. The use cases arrive as @Inject fields that component.inject
 * fills while the factory is being constructed, and create passes them by position into the
 * PinViewModel constructor.
 */
package app.auth.pin

import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import app.auth2.ConfirmPinUseCase
import app.auth2.Logout
import app.auth2.RequestOtp
import app.auth2.RequestPinUseCase
import app.auth2.ResendOtp
import app.auth2.ResetPinUseCase
import app.balance.usecase.CheckWithdrawal
import app.balance.usecase.WithdrawBalanceUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetShipmentOverview
import shipment.usecase.RedeemVoucherRequest

class PinViewModelFactory : BaseViewModelFactory() {

    /**
     * Each lateinit field stays unset until component.inject runs, and reading one before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var requestOtpUseCase: RequestOtp

    @Inject
    lateinit var updatePinUseCase: ConfirmPinUseCase

    @Inject
    lateinit var checkPinAvailabilityUseCase: RequestPinUseCase

    @Inject
    lateinit var createBalanceWithdrawalUseCase: WithdrawBalanceUseCase

    @Inject
    lateinit var validatePinUseCase: ResetPinUseCase

    @Inject
    lateinit var getWithdrawalValidateUseCase: CheckWithdrawal

    @Inject
    lateinit var requestOtpWithdrawUseCase: ResendOtp

    @Inject
    lateinit var getRedeemVoucherConfigUseCase: GetShipmentOverview

    @Inject
    lateinit var redeemExternalVoucherUseCase: RedeemVoucherRequest

    init {
        // Fills the injected use cases above
        component.inject(this)
    }

    /**
     * Always builds a new PinViewModel, whatever modelClass asks for. Class.cast returns it typed
     * as T, or throws ClassCastException when modelClass cannot hold a PinViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments follow PinViewModel's constructor order, not the field order here; for
        // example, validatePinUseCase comes before checkPinAvailabilityUseCase.
        return modelClass.cast(
            PinViewModel(
                logoutUseCase,
                getMyAccountUseCase,
                requestOtpUseCase,
                updatePinUseCase,
                validatePinUseCase,
                checkPinAvailabilityUseCase,
                createBalanceWithdrawalUseCase,
                getWithdrawalValidateUseCase,
                requestOtpWithdrawUseCase,
                getRedeemVoucherConfigUseCase,
                redeemExternalVoucherUseCase
            )
        )
    }
}
