package reorder

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ReorderHistoryUseCase

/**
 * All fields are set by component.inject in init, so create must not run before construction
 * finishes.
 */
class ReorderViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getReorderHistoryUseCase: ReorderHistoryUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = ReorderViewModel(getReorderHistoryUseCase)
        return modelClass.cast(viewModel) as T
    }
}
