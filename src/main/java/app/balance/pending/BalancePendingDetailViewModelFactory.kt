/*
 * Builds BalancePendingDetailViewModel from one BalanceHistorySaldoItem and a GetBalanceDetail use
 * case that the base factory's component injects.
 */
package app.balance.pending

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBalanceDetail
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.view.balance.pending.detail.BalancePendingDetailViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class BalancePendingDetailViewModelFactory(
    private val balanceHistorySaldoItem: BalanceHistorySaldoItem
) : BaseViewModelFactory() {
    lateinit var getBalanceHistoryPendingDetailUseCase: GetBalanceDetail

    init {
        // Injection runs in init, so the lateinit field is set before create can read it; reading
        // it unset would throw UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(BalancePendingDetailViewModel(
            balanceHistorySaldoItem,
            getBalanceHistoryPendingDetailUseCase
        ))
    }
}
