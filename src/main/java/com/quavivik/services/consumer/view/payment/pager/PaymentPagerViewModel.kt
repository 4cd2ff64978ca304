/*
 * Holds the pager's state: a payment success badge flag, an outstanding payment count, a history
 * refresh event and a success dialog trigger, all exposed to the fragment as read-only LiveData.
 * On initial load, the badge flag is read from CheckPaymentStatusUseCase. hidePaymentSuccessBadge
 * only persists false through ShowPaymentSuccessBadgeUseCase and leaves the LiveData unchanged;
 * the fragment updates it separately through setPaymentSuccessBadge.
 */
package com.quavivik.services.consumer.view.payment.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.usecase.CheckPaymentStatusUseCase
import app.payment.usecase.ShowPaymentSuccessBadgeUseCase
import app.ui3.SingleLiveEvent
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class PaymentPagerViewModel(
    private val getPaymentSuccessBadgeUseCase: CheckPaymentStatusUseCase,
    private val putPaymentSuccessBadgeUseCase: ShowPaymentSuccessBadgeUseCase
) : BaseViewModel() {

    private val _paymentSuccessBadge = MutableLiveData<Boolean>()
    /**
     * The fragment observes this and clears the badge whenever a history refresh is requested.
     */
    private val _historyRefreshEvent = SingleLiveEvent<Unit>()
    private val _totalPaymentOngoing = MutableLiveData<Int>()
    /**
     * Unit means the dialog should show and null means it is dismissed, so the field must stay
     * nullable.
     */
    private val _successDialogEvent = MutableLiveData<Unit?>()

    val paymentSuccessBadge: LiveData<Boolean> get() = _paymentSuccessBadge
    val totalPaymentOngoing: LiveData<Int> get() = _totalPaymentOngoing
    val historyRefreshEvent: LiveData<Unit> get() = _historyRefreshEvent
    val successDialogEvent: LiveData<Unit?> get() = _successDialogEvent

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestBadgeByPaymentSuccess()
    }

    fun requestBadgeByPaymentSuccess() {
        addDisposable(
            getPaymentSuccessBadgeUseCase.execute()
                .subscribeSuccess {
                    // The badge LiveData holds no value until this result arrives.
                    _paymentSuccessBadge.value = it
                }
        )
    }

    fun requestHistoryRefresh() {
        _historyRefreshEvent.value = Unit
    }

    fun showSuccessDialog(arg: Unit?) {
        _successDialogEvent.value = arg
    }

    // Only emits when the badge state actually changes
    fun setPaymentSuccessBadge(showBadge: Boolean) {
        // Before the first load the value is null, so either true or false is stored on the first
        // call.
        if (showBadge != _paymentSuccessBadge.value)
            _paymentSuccessBadge.value = showBadge
    }

    fun setTotalPaymentOngoing(totalOutstanding: Int) {
        _totalPaymentOngoing.value = totalOutstanding
    }

    fun hidePaymentSuccessBadge() {
        // The result is ignored and the badge LiveData is not changed here.
        addDisposable(
            putPaymentSuccessBadgeUseCase.execute(mapOf("SHOW_PAYMENT_SUCCESS_BADGE" to false))
                .safeSubscribeNoOp()
        )
    }
}
