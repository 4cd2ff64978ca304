/*
 * Builds a WithdrawalBankViewModel with a GetWithdrawalBanks use case that the component injects
 * during construction. The field is filled before create can run, and create casts the new view
 * model to the requested class.
 */
package app.injector.service

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetWithdrawalBanks
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class WithdrawalBankViewModelFactory : BaseViewModelFactory() {

    lateinit var getWithdrawalBankUseCase: GetWithdrawalBanks

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            WithdrawalBankViewModel(
                getWithdrawalBankUseCase
            )
        )
    }
}
