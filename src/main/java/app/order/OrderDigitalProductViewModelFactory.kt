/*
 * Builds an OrderDigitalProductViewModel for the status string given at construction. The paging
 * use case is injected in init, before create can run.
 */
package app.order

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shop.usecase.OrderDigitalProductPagingUseCase

class OrderDigitalProductViewModelFactory(
    private val orderDetailStatus: String
) : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    @Inject
    lateinit var getOrderDigitalProductUseCase: OrderDigitalProductPagingUseCase

    /**
     * This always returns an OrderDigitalProductViewModel, whatever modelClass asks for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(OrderDigitalProductViewModel(getOrderDigitalProductUseCase, orderDetailStatus))
    }
}
