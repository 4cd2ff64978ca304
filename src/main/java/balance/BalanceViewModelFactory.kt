/*
 * Supplies BalanceViewModel instances to the ViewModel framework. Ten use cases are field-injected
 * when the factory is constructed. They are then passed by position into each view model it
 * creates, so every view model from one factory shares the same use case objects.
 */
package balance

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBalance
import app.balance.usecase.GetBalanceHistorySaldoList
import app.balance.usecase.GetBalanceHistorySaldoPage
import app.balance.usecase.GetBalanceSummary
import app.balance.usecase.GetParcelPointHistoryPagination
import app.balance.usecase.GetWithdrawalInfo
import app.config.BalancePendingInfoQuery
import app.config.LoyaltyPointsTransactionTypeFilterUseCase
import app.config.WithdrawalStatusQuery
import app.master.usecase.GetMasterPaymentMethodsUseCase
import com.quavivik.services.consumer.view.balance.BalanceViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class BalanceViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getBalanceUseCase: GetBalance

    @Inject
    lateinit var getWithdrawalInfoUseCase: GetWithdrawalInfo

    @Inject
    lateinit var getBalanceHistoryUseCase: GetBalanceHistorySaldoPage

    @Inject
    lateinit var getParcelPointUseCase: GetBalanceSummary

    @Inject
    lateinit var getWithdrawalStatusUseCase: WithdrawalStatusQuery

    @Inject
    lateinit var getParcelPointHistoryUseCase: GetParcelPointHistoryPagination

    @Inject
    lateinit var getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase

    @Inject
    lateinit var getBalanceHistoryPendingUseCase: GetBalanceHistorySaldoList

    @Inject
    lateinit var getSaldoServiceTypeFiltersUseCase: LoyaltyPointsTransactionTypeFilterUseCase

    @Inject
    lateinit var getBalancePendingInfoUseCase: BalancePendingInfoQuery

    init {
        // Injection runs in init, so every lateinit field is set before create can run. Reading a
        // field before injection would throw UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Always builds a BalanceViewModel, whatever modelClass asks for. cast throws
        // ClassCastException unless modelClass is BalanceViewModel or one of its supertypes.
        // Arguments are positional, so their order must follow the BalanceViewModel constructor.
        return modelClass.cast(
            BalanceViewModel(
                getBalanceUseCase,
                getWithdrawalInfoUseCase,
                getBalanceHistoryUseCase,
                getParcelPointUseCase,
                getWithdrawalStatusUseCase,
                getParcelPointHistoryUseCase,
                getMasterPaymentMethodUseCase,
                getBalanceHistoryPendingUseCase,
                getSaldoServiceTypeFiltersUseCase,
                getBalancePendingInfoUseCase
            )
        )
    }
}
