/*
 * Builds VoucherViewModel from three injected use cases plus the invoice id and voucher purpose
 * given to this factory. The base class's component fills the lateinit fields in init, so they are
 * set before create runs. The two strings are passed unchanged into the view model.
 */
package app.voucher3

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ActiveVouchersRequest
import shipment.usecase.GetVoucherInvoiceCalculation
import shipment.usecase.VoucherFetcher

class VoucherViewModelFactory(
    private val invoiceId: String?,
    private val voucherPurpose: String?
) : BaseViewModelFactory() {
    @Inject
    lateinit var getActiveVoucherListUseCase: ActiveVouchersRequest

    @Inject
    lateinit var redeemVoucherUseCase: VoucherFetcher

    @Inject
    lateinit var calculateInvoiceUsingVoucherUseCase: GetVoucherInvoiceCalculation

    init {
        this.component.inject(this)
    }

    /**
     * Each call builds a new view model that shares the injected use case objects, and casts it to
     * the requested class; any other class makes the cast throw ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            VoucherViewModel(
                getActiveVoucherListUseCase,
                redeemVoucherUseCase,
                calculateInvoiceUsingVoucherUseCase,
                invoiceId,
                voucherPurpose
            )
        )
    }
}
