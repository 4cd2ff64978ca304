/*
 * Creates a PaymentResultViewModel, which has no dependencies, after running the component's
 * injection on this factory.
 */
package app.order

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

class PaymentResultViewModelFactory : BaseViewModelFactory() {
    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(PaymentResultViewModel())
    }
}
