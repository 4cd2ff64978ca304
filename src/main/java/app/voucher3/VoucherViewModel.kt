/*
 * Loads the active vouchers page by page, redeems a chosen voucher, and computes an invoice total
 * with a voucher. onInitialLoad resets paging and fetches page 1. Later calls to
 * loadActiveVouchers fetch the next page and merge it into the list already held in
 * activeVouchersLiveData. Redeem and calculate results go to single-event LiveData as LOADING,
 * then SUCCESS or ERROR, paired with their input. invoiceId and voucherPurpose come from the
 * factory and are sent with every page request.
 */
package app.voucher3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.voucher.RedeemVoucher
import app.domain.voucher.VoucherDetail
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.ActiveVouchersRequest
import shipment.usecase.GetVoucherInvoiceCalculation
import shipment.usecase.VoucherFetcher

class VoucherViewModel(
    private val getActiveVoucherListUseCase: ActiveVouchersRequest,
    private val redeemVoucherUseCase: VoucherFetcher,
    private val calculateInvoiceUsingVoucherUseCase: GetVoucherInvoiceCalculation,
    private val invoiceId: String?,
    private val voucherPurpose: String?
) : BaseViewModel() {
    private val _activeVouchersLiveData = MutableLiveData<StatusResult<List<ActiveVoucher>>>()
    val activeVouchersLiveData: LiveData<StatusResult<List<ActiveVoucher>>> = _activeVouchersLiveData
    /**
     * Page number for the next request, counting from 1; it advances only when a page comes back
     * non-empty.
     */
    private var page = 1
    var hasMore = true
        /**
         * Readable from outside but written only inside this class.
         */
        private set

    private val _redeemResultLiveData = SingleLiveEvent<StatusResult<Pair<VoucherDetail, RedeemVoucher?>>>()
    val redeemResultLiveData: LiveData<StatusResult<Pair<VoucherDetail, RedeemVoucher?>>> = _redeemResultLiveData

    private val _calculateResultLiveData = SingleLiveEvent<StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long?>>>()
    val calculateResultLiveData: LiveData<StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long?>>> =
        _calculateResultLiveData

    override fun onInitialLoad() {
        super.onInitialLoad()
        // Resetting page before the load makes the next result replace the list instead of being
        // appended to it.
        page = 1
        hasMore = true
        loadActiveVouchers()
    }

    fun redeemVoucher(voucherDetail: VoucherDetail) {
        _redeemResultLiveData.setEvent(StatusResult(Status.LOADING))
        val mapParam = mapOf("VOUCHER_ID" to voucherDetail.voucherId)
        val disposable = redeemVoucherUseCase.execute(mapParam)
            .subscribe({ redeemVoucher ->
                _redeemResultLiveData.setEvent(StatusResult(Status.SUCCESS, voucherDetail to redeemVoucher))
            }, {
                // On failure the data keeps voucherDetail paired with null, so the observer knows
                // which voucher failed to redeem.
                _redeemResultLiveData.setEvent(
                    StatusResult<Pair<VoucherDetail, RedeemVoucher?>>(Status.ERROR, it).apply {
                        data =
                            voucherDetail to null
                    }
                )
            })
        addDisposable(disposable)
    }

    fun loadActiveVouchers() {
        // Snapshot of the current list, taken before LOADING is posted, and used below as the base
        // when appending a later page.
        val oldData = activeVouchersLiveData.value?.data
        val filter =
            mapOf(
                "PAGE" to page,
                "PER_PAGE" to 30,
                "INVOICE_ID" to invoiceId,
                "VOUCHER_PURPOSE" to voucherPurpose,
                "SORT" to "ASC",
                "ORDER_BY" to "expired_at"
            )
        _activeVouchersLiveData.postValue(StatusResult(Status.LOADING))
        val disposable = getActiveVoucherListUseCase.execute(filter)
            .flatMap {
                // The first page replaces the list, later pages are appended to what is already loaded
                val newData = if (page == 1) it else (oldData ?: listOf()) + it
                // Example: page 1 returns 30 items, so the list is those 30 and page becomes 2.
                // Page 2 returns 12, so the list grows to 42 and page becomes 3. Page 3 returns
                // none, so the list stays at 42 and page stays 3.
                if (it.isNotEmpty()) page++
                hasMore = it.isEmpty()
                // Wrapping the merged list in Single.just makes this flatMap act as a plain map.
                Single.just(newData)
            }
            .subscribe({
                _activeVouchersLiveData.postValue(StatusResult(Status.SUCCESS, it))
            }, {
                // page is not advanced on failure, so the next call asks for the same page again.
                _activeVouchersLiveData.postValue(StatusResult(Status.ERROR, it))
            })
        addDisposable(disposable)
    }

    fun calculateInvoice(invoiceId: String, voucherId: Long) {
        _calculateResultLiveData.postValue(StatusResult(Status.LOADING))
        val mapParam = mapOf("INVOICE_ID" to invoiceId, "VOUCHER_ID" to voucherId)
        val disposable = calculateInvoiceUsingVoucherUseCase.execute(mapParam)
            .subscribe({
                // Same pairing as in the redeem flow: the voucherId travels with the total, or
                // with null on error.
                _calculateResultLiveData.postValue(StatusResult(Status.SUCCESS, it to voucherId))
            }, {
                _calculateResultLiveData.postValue(
                    StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long?>>(Status.ERROR, it).apply {
                        data = null to voucherId
                    }
                )
            })
        addDisposable(disposable)
    }
}
