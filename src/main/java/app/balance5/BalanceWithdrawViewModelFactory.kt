/*
 * Builds a BalanceWithdrawViewModel from six use cases that the dependency component injects into
 * this factory's fields. The injection runs when the factory is constructed, so every field is set
 * before create can be called. create ignores which class was asked for, makes a new view model
 * each time and casts it to that class.
 */
package app.balance5

import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBankAccountsWithFlag
import app.balance.usecase.GetWithdrawalBankBalance
import app.balance.usecase.GetWithdrawalInfo
import app.balance.usecase.WithdrawBalanceUseCase
import app.config.PinStatusQuery
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class BalanceWithdrawViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var createBalanceWithdrawalUseCase: WithdrawBalanceUseCase

    @Inject
    lateinit var getWithdrawalInfoUseCase: GetWithdrawalInfo

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var getPinStatusUseCase: PinStatusQuery

    @Inject
    lateinit var getBankAccountsUseCase: GetBankAccountsWithFlag

    @Inject
    lateinit var deleteBankAccountUseCase: GetWithdrawalBankBalance

    /**
     * This must run before create, because reading any lateinit field before injection throws
     * UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * If the requested class is not one that BalanceWithdrawViewModel can be cast to,
     * modelClass.cast throws ClassCastException. The fields are passed by position, so their order
     * must match the view model constructor's parameters.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        BalanceWithdrawViewModel(
            createBalanceWithdrawalUseCase,
            getWithdrawalInfoUseCase,
            getMyAccountUseCase,
            getPinStatusUseCase,
            getBankAccountsUseCase,
            deleteBankAccountUseCase
        )
    )
}
