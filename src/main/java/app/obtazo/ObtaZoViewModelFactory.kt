/*
 * Supplies FormObtaZoBalanceViewModel to the lifecycle framework, building it from four use cases
 * that the dependency component injects into this factory's fields at construction.
 */
package app.obtazo

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetBankAccount
import app.balance.usecase.UpdateBankAccountUseCase
import app.auth2.ResendOtp
import account2.GetMyAccountUseCase
import com.quavivik.services.consumer.view.balance.withdraw.form.FormObtaZoBalanceViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class ObtaZoViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var updateBankAccountUseCase: UpdateBankAccountUseCase

    @Inject
    lateinit var getValidateBankAccountUseCase: GetBankAccount

    @Inject
    lateinit var requestOtpWithdrawUseCase: ResendOtp

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    /**
     * Runs on construction so every lateinit field is set before create reads them, since an
     * uninjected field throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)
    }

    /**
     * Always builds FormObtaZoBalanceViewModel whatever modelClass asks for; cast throws
     * ClassCastException when the requested class cannot hold it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow the view model's constructor order: bank account update, bank account
        // lookup, OTP request, then account.
        return modelClass.cast(
            FormObtaZoBalanceViewModel(
                updateBankAccountUseCase,
                getValidateBankAccountUseCase,
                requestOtpWithdrawUseCase,
                getMyAccountUseCase
            )
        )
    }
}
