/*
 * Holds the balance history item passed in by navigation and loads its pending detail once.
 * onInitialLoad calls the use case with the item's balanceId, and a successful result is published
 * through pendingDetail for the fragment to render.
 */
package com.quavivik.services.consumer.view.balance.pending.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance2.BalanceHistoryPendingDetail
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import app.balance.usecase.GetBalanceDetail

class BalancePendingDetailViewModel(
    val balanceHistorySaldoItem: BalanceHistorySaldoItem,
    private val getBalanceHistoryPendingDetailUseCase: GetBalanceDetail
) : BaseViewModel() {

    /**
     * Written only on success, so observers see nothing while loading or after an error.
     */
    private val _pendingDetail: MutableLiveData<BalanceHistoryPendingDetail> = MutableLiveData()
    val pendingDetail: LiveData<BalanceHistoryPendingDetail>
        get() = _pendingDetail

    override fun onInitialLoad() {
        super.onInitialLoad()

        requestBalanceHistoryPendingDetail()
    }

    private fun requestBalanceHistoryPendingDetail() {
        // The subscription is registered with the base view model through addDisposable. The id is
        // sent as a string under the BALANCE_ID key; for example, balanceId 42 becomes "42".
        addDisposable(
            getBalanceHistoryPendingDetailUseCase.execute(
                data = mapOf(
                    "BALANCE_ID" to balanceHistorySaldoItem.balanceId.toString()
                )
            ).asPageLoadEventSource().subscribeOnSuccess { pendingDetail ->
                _pendingDetail.value = pendingDetail
            }
        )
    }
}
