/*
 * Supplies the pending balance history view model and hands it two injected queries. Injection
 * runs in init, so both fields are set before create reads them.
 */
package app.balance3

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBalanceHistorySaldoList
import app.config.BalancePendingInfoQuery
import com.quavivik.services.consumer.view.balance.pending.BalanceHistoryPendingViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class BalanceHistoryPendingViewModelFactory : BaseViewModelFactory() {

	@Inject
	lateinit var getBalanceHistoryPendingUseCase: GetBalanceHistorySaldoList
	
	@Inject
	lateinit var getBalancePendingInfoUseCase: BalancePendingInfoQuery
	
	init {
		component.inject(this)
	}
	
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// Builds a new view model on each call. Class.cast throws if the requested class cannot
		// hold a BalanceHistoryPendingViewModel.
		return modelClass.cast(
			BalanceHistoryPendingViewModel(
				getBalanceHistoryPendingUseCase,
				getBalancePendingInfoUseCase
			)
		)
	}
}
