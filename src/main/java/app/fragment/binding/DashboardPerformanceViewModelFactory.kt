/*
 * Creates DashboardPerformanceViewModel with a use case injected into this factory. The init block
 * fills the lateinit field through component.inject before create can read it. create builds the
 * same model whatever class is asked for, and Class.cast throws for any other class.
 */
package app.fragment.binding

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.GetShipmentReportUseCase

class DashboardPerformanceViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getPerformanceDashboardUseCase: GetShipmentReportUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            DashboardPerformanceViewModel(
                getPerformanceDashboardUseCase
            )
        )
    }
}
