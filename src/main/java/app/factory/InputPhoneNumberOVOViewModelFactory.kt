/*
 * Builds InputPhoneNumberOVOViewModel instances. Its three use cases are filled by injection in
 * the init block and passed to a new view model on each create call.
 */
package app.factory

import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import app.payment.usecase.BindingOvoUseCase
import app.payment.usecase.CheckPhoneNumberOvoUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo.InputPhoneNumberOVOViewModel
import javax.inject.Inject

class InputPhoneNumberOVOViewModelFactory :
    BaseViewModelFactory() {

    @Inject
    lateinit var checkPhoneNumberOVOUseCase: CheckPhoneNumberOvoUseCase

    @Inject
    lateinit var bindingOVOUseCase: BindingOvoUseCase

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    init {
        // Fills the injected use cases above
        component.inject(this)
    }

    /**
     * modelClass is used only for the cast, so any class that cannot hold an
     * InputPhoneNumberOVOViewModel makes Class.cast throw ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            InputPhoneNumberOVOViewModel(
                checkPhoneNumberOVOUseCase,
                bindingOVOUseCase,
                getMyAccountUseCase
            )
        )
    }
}
