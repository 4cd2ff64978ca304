/*
 * Loads the pending balance entries and the pending-info configuration once base loading finishes,
 * then exposes each result as read-only LiveData for the fragment to observe. Both requests go
 * through the page-load event source, and their subscriptions are registered with addDisposable.
 */
package com.quavivik.services.consumer.view.balance.pending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance.usecase.GetBalanceHistorySaldoList
import app.config.BalancePendingInfoQuery
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.domain.config.entity.BalancePendingInfo
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle

class BalanceHistoryPendingViewModel(
    private val getBalanceHistoryPendingUseCase: GetBalanceHistorySaldoList,
    private val getBalancePendingInfoUseCase: BalancePendingInfoQuery
) : BaseViewModel() {
    /**
     * Only the two request methods write these backing fields; observers reach them through the
     * read-only getters below.
     */
    private val balanceHistoryPendingLiveData = MutableLiveData<List<BalanceHistorySaldoItem>>()
    private val balancePendingInfoLiveData = MutableLiveData<BalancePendingInfo>()

    override fun onLoadFinished() {
        super.onLoadFinished()

        // The two requests start one after the other without waiting on each other, so their
        // results can arrive in either order and each updates its own LiveData.
        requestBalanceHistoryPending()
        requestBalancePendingInfoConfig()
    }

    private fun requestBalanceHistoryPending() {
        addDisposable(
            getBalanceHistoryPendingUseCase.execute().asPageLoadEventSource().subscribeSingle {
                balanceHistoryPendingLiveData.value = it
            }
        )
    }

    private fun requestBalancePendingInfoConfig() {
        addDisposable(
            getBalancePendingInfoUseCase.execute().asPageLoadEventSource().subscribeSingle {
                balancePendingInfoLiveData.value = it
            }
        )
    }

    /**
     * Returns the mutable backing field typed as LiveData, so observers cannot set values.
     */
    val balanceHistoryPending: LiveData<List<BalanceHistorySaldoItem>> get() {
        return balanceHistoryPendingLiveData
    }

    val balancePendingInfo: LiveData<BalancePendingInfo> get() {
        return balancePendingInfoLiveData
    }
}
