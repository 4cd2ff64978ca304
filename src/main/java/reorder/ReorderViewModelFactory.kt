/*
 * Builds a ReorderViewModel from two use cases that component.inject fills into this factory when
 * it is constructed, before any create call.
 */
package reorder

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ReorderHistoryUseCase

class ReorderViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getReorderHistoryUseCase: ReorderHistoryUseCase

    @Inject
    lateinit var getReorderDetailUseCase: ReorderDetailUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = ReorderViewModel(getReorderHistoryUseCase, getReorderDetailUseCase)
        // Any other requested class throws ClassCastException.
        return modelClass.cast(viewModel)
    }
}
