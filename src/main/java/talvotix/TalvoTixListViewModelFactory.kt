/*
 * Builds a TalvoTixListViewModel from nine use cases that component.inject places into lateinit
 * fields during construction; create reads them and makes a new view model on each call.
 */
package talvotix

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ConfigBooleanUseCase
import app.config.SubscriptionUseCase
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.history.TalvoTixListViewModel
import javax.inject.Inject
import shipment.usecase.GetCancelledShipmentDetailUseCase
import shipment.usecase.GroupShipmentFetcher
import shipment.usecase.ListShipments
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ShipmentSearchPagedUseCase

class TalvoTixListViewModelFactory : BaseViewModelFactory() {

    /**
     * Placed above the field declarations, which works because lateinit fields have no
     * initializers that could run afterwards and overwrite what inject sets.
     */
    init {
        component.inject(this)
    }

    /**
     * Every field below is set only by injection; reading one before inject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getShipmentHistoriesUseCase: ShipmentSearchPagedUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getReorderDetailUseCase: ReorderDetailUseCase

    @Inject
    lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase

    @Inject
    lateinit var getCancelledShipmentUseCase: ListShipments

    @Inject
    lateinit var getReorderCancelledShipmentUseCase: GroupShipmentFetcher

    @Inject
    lateinit var getCancelledShipmentDetailUseCase: GetCancelledShipmentDetailUseCase

    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    /**
     * The argument order differs from the field order, for example isUserLoggedUseCase comes
     * before getShipmentHistoriesUseCase. It must match the view model constructor. cast throws
     * unless modelClass fits TalvoTixListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            TalvoTixListViewModel(
                logoutUseCase,
                isUserLoggedUseCase,
                getShipmentHistoriesUseCase,
                getReorderDetailUseCase,
                getIsBossPackActiveUseCase,
                getCancelledShipmentUseCase,
                getReorderCancelledShipmentUseCase,
                getCancelledShipmentDetailUseCase,
                getSubscriptionUseCase
            )
        )
    }
}
