/*
 * Builds PublicVoucherViewModel from two use cases that the base class's component injects into
 * the lateinit fields in init, so they are set before create can run. create casts the new
 * instance to the requested class, so asking for any other class makes Class.cast throw
 * ClassCastException.
 */
package app.voucher3

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetVoucherInvoiceCalculation
import shipment.usecase.VoucherCodeUseCase

class PublicVoucherViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var redeemPublicVoucherUseCase: VoucherCodeUseCase

    @Inject
    lateinit var calculateInvoiceUsingVoucherUseCase: GetVoucherInvoiceCalculation

    init {
        this.component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            PublicVoucherViewModel(
                redeemPublicVoucherUseCase,
                calculateInvoiceUsingVoucherUseCase
            )
        )
    }
}
