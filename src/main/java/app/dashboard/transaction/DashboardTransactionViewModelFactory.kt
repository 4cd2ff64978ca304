/*
 * Builds DashboardTransactionViewModel with its three use cases, which component.inject fills in
 * when the factory is constructed.
 */
package app.dashboard.transaction

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.ChannelDateRangeReportUseCase
import shipment.usecase.ChannelDateRangeUseCase
import shipment.usecase.GetPagedShipmentsByDate

class DashboardTransactionViewModelFactory : BaseViewModelFactory() {
    @Inject
    lateinit var getTransactionDashboardStatsUseCase: ChannelDateRangeReportUseCase
    @Inject
    lateinit var getTransactionDashboardBalancePointUseCase: ChannelDateRangeUseCase
    @Inject
    lateinit var getTopRecipientRankUseCase: GetPagedShipmentsByDate

    init {
        component.inject(this)
    }

    /**
     * Builds the dashboard view model whatever class is asked for; Class.cast throws
     * ClassCastException when modelClass cannot hold it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(
            DashboardTransactionViewModel(
                getTransactionDashboardStatsUseCase,
                getTransactionDashboardBalancePointUseCase,
                getTopRecipientRankUseCase
            )
        )!!
}
