/*
 * Creates the checkout view model for an external voucher. It combines the request and pending
 * flag passed in with five use cases. component.inject in init fills those fields, so create can
 * read them without an UninitializedPropertyAccessException.
 */
package voucher

import account2.GetMyAccountUseCase
import account2.GetUsernameUseCase
import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBalanceSummary
import app.config.GetNewMembershipPageUseCase
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.voucher.checkout.MelneLorCheckoutViewModel
import javax.inject.Inject
import shipment.usecase.RedeemVoucherRequest

class VoucherCheckoutViewModelFactory(
    private val redeemExternalVoucherRequest: RedeemExternalVoucherRequest,
    private val isRedeemVoucherPending: Boolean
) : BaseViewModelFactory() {
    /**
     * These fields are filled by injection, not by the constructor.
     */
    @Inject
    lateinit var redeemExternalVoucherUseCase: RedeemVoucherRequest
    @Inject
    lateinit var getParcelPointUseCase: GetBalanceSummary
    @Inject
    lateinit var getMembershipLevelNameUseCase: GetUsernameUseCase
    @Inject
    lateinit var getNewMembershipPageUseCase: GetNewMembershipPageUseCase
    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    init {
        // component comes from BaseViewModelFactory; this must run before create reads the fields.
        component.inject(this)
    }

    /**
     * Always builds MelneLorCheckoutViewModel; cast throws ClassCastException unless
     * modelClass is that class or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            MelneLorCheckoutViewModel(
                getParcelPointUseCase,
                redeemExternalVoucherUseCase,
                redeemExternalVoucherRequest,
                isRedeemVoucherPending,
                getMembershipLevelNameUseCase,
                getNewMembershipPageUseCase,
                getMyAccountUseCase
            )
        )
    }
}
