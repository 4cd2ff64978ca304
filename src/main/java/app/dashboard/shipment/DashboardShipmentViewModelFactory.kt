/*
 * Creates DashboardShipmentViewModel with its three use cases, which component.inject fills during
 * construction so they are set before create runs. create ignores the requested class and always
 * builds this view model; Class.cast throws if another type was asked for.
 */
package app.dashboard.shipment

import account2.GetMyAccountUseCase
import androidx.lifecycle.ViewModel
import app.config.DropShipSettingsFetcher
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ShipmentReportByDateRange

class DashboardShipmentViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getShipmentDashboardUseCase: ShipmentReportByDateRange

    @Inject
    lateinit var getMyAccountUseCase: GetMyAccountUseCase

    @Inject
    lateinit var getSameDayWhiteListUseCase: DropShipSettingsFetcher

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            DashboardShipmentViewModel(
                getShipmentDashboardUseCase,
                getMyAccountUseCase,
                getSameDayWhiteListUseCase
            )
        )
    }
}
