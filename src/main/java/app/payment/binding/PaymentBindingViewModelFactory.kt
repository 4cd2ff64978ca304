/*
 * Builds PaymentBindingViewModel from the two use cases injected into this factory and an optional
 * preset DANA URL, which defaults to null.
 */
package app.payment.binding

import androidx.lifecycle.ViewModel
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.payment.usecase.BindOvoAccountUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class PaymentBindingViewModelFactory(
    private val urlBindingDana: String? = null
) : BaseViewModelFactory() {

    @Inject
    lateinit var getBindingDanaUseCase: GetDanaBindingUrlUseCase

    @Inject
    lateinit var unBindOVOUseCase: BindOvoAccountUseCase

    init {
        // Runs in init so both lateinit fields are set before create reads them.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Class.cast throws ClassCastException when the requested class cannot hold a
        // PaymentBindingViewModel.
        return modelClass.cast(PaymentBindingViewModel(
            getBindingDanaUseCase,
            unBindOVOUseCase,
            urlBindingDana
        ))
    }
}
