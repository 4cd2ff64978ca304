/*
 * Redeems a voucher entered as a code and computes an invoice total with a chosen voucher. Each
 * operation first posts LOADING, then SUCCESS or ERROR, to a single-event LiveData, and hands its
 * Rx subscription to addDisposable from BaseViewModel. Each result is paired with the request
 * input, the code or the voucher id, so an observer can tell which request finished, even when it
 * failed. hasRedeemed and the four public SingleLiveEvent2 fields are never written by this
 * class's own methods.
 */
package app.voucher3

import androidx.lifecycle.LiveData
import app.domain.voucher.RedeemVoucher
import app.ui3.SingleLiveEvent
import app.ui3.SingleLiveEvent2
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.GetVoucherInvoiceCalculation
import shipment.usecase.VoucherCodeUseCase

class PublicVoucherViewModel(
    private val redeemPublicVoucherUseCase: VoucherCodeUseCase,
    private val calculateInvoiceUsingVoucherUseCase: GetVoucherInvoiceCalculation
) : BaseViewModel() {
    var hasRedeemed = false

    val voucherCode = SingleLiveEvent2<String?>()

    val pendingVouchers = SingleLiveEvent2<Pair<StatusResult<List<ActiveVoucher>>, () -> Unit>>()
    val activeVouchers = SingleLiveEvent2<StatusResult<List<ActiveVoucher>>>()
    val publicRedeemResult = SingleLiveEvent2<StatusResult<RedeemVoucher>>()

    private val _redeemCodeResultLiveData = SingleLiveEvent<StatusResult<Pair<String, RedeemVoucher?>>>()
    val redeemCodeResultLiveData: LiveData<StatusResult<Pair<String, RedeemVoucher?>>> = _redeemCodeResultLiveData

    private val _calculateResultLiveData = SingleLiveEvent<StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long?>>>()
    val calculateResultLiveData: LiveData<StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long?>>> =
        _calculateResultLiveData

    fun redeemPublicVoucher(code: String) {
        _redeemCodeResultLiveData.postValue(StatusResult(Status.LOADING))
        // The code goes in through setVoucherCode rather than through execute, so it must be set
        // before execute() is called, and overlapping calls share that one setting.
        redeemPublicVoucherUseCase.setVoucherCode(code)
        val disposable = redeemPublicVoucherUseCase.execute()
            .subscribe({ redeemVoucher ->
                _redeemCodeResultLiveData.postValue(StatusResult(Status.SUCCESS, code to redeemVoucher))
            }, {
                // On failure the data still carries the code, paired with a null voucher, so the
                // observer knows which code was rejected.
                _redeemCodeResultLiveData.postValue(
                    StatusResult<Pair<String, RedeemVoucher?>>(Status.ERROR, it).apply {
                        data =
                            code to null
                    }
                )
            })
        // The subscription is registered with the base view model so that it is tracked along with
        // the others.
        addDisposable(disposable)
    }

    fun calculateInvoice(invoiceId: String, voucherId: Long) {
        _calculateResultLiveData.postValue(StatusResult(Status.LOADING))
        val mapParam = mapOf("INVOICE_ID" to invoiceId, "VOUCHER_ID" to voucherId)
        val disposable = calculateInvoiceUsingVoucherUseCase.execute(mapParam)
            .subscribe({
                // The voucherId is paired with the result so the observer can match the total to
                // the voucher it was computed for.
                _calculateResultLiveData.postValue(StatusResult(Status.SUCCESS, it to voucherId))
            }, {
                _calculateResultLiveData.postValue(
                    StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long?>>(Status.ERROR, it).apply {
                        // On error the pair is null to voucherId, so the failing voucher stays
                        // identifiable.
                        data = null to voucherId
                    }
                )
            })
        addDisposable(disposable)
    }
}
