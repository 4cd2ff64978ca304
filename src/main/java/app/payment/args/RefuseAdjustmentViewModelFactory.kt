package app.payment.args

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.RefuseAdjustmentUseCase

/**
 * The use case is injected in init, so it is already set by the time create runs.
 */
class RefuseAdjustmentViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var refuseAdjustmentUseCase: RefuseAdjustmentUseCase

    init {
        // Injects the use case through the DI component
        component.inject(this)
    }

    /**
     * cast throws ClassCastException if modelClass cannot hold a RefuseAdjustmentViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            RefuseAdjustmentViewModel(
                refuseAdjustmentUseCase = refuseAdjustmentUseCase
            )
        )
    }
}
