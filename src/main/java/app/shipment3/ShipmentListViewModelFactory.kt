/*
 * Creates ShipmentListViewModel from fourteen use cases that the inherited component injects into
 * lateinit fields. Injection happens in the init block, so every field is set before create can
 * run. create disregards the requested class, builds a new view model on each call and casts it.
 * The factory holds no other state.
 */
package app.shipment3

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ConfigBooleanUseCase
import app.config.ConfigFlagUseCase
import app.config.SubscriptionUseCase
import app.config.OrderCountConfigQuery
import app.config.PickupInfoQuery
import app.config.PickupStringConfigQuery
import app.config.SlotTimeListQuery
import app.config.TextConfigQuery
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.list.ShipmentListViewModel
import javax.inject.Inject
import shipment.usecase.GetShipmentsUseCase
import shipment.usecase.ReorderDetailUseCase
import shipment.usecase.ShipmentByIdAndGroup
import shipment.usecase.ShipmentFilterPageUseCase

class ShipmentListViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getOngoingShipmentsUseCase: GetShipmentsUseCase

    @Inject
    lateinit var getAirWayBillsUseCase: ShipmentFilterPageUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var getMultiplePickupStatusUseCase: ConfigFlagUseCase

    @Inject
    lateinit var getReorderDetailUseCase: ReorderDetailUseCase

    @Inject
    lateinit var getIsBossPackActiveUseCase: ConfigBooleanUseCase

    @Inject
    lateinit var getSameDayTrackingLimitTimeUseCase: TextConfigQuery

    @Inject
    lateinit var getCrrSrcPageInfoUseCase: SlotTimeListQuery

    @Inject
    lateinit var getMaximumPickupPlusTimeUseCase: OrderCountConfigQuery

    @Inject
    lateinit var getPickupBoosterBadgeInfoUseCase: PickupInfoQuery

    @Inject
    lateinit var getPickupBoosterLateInfoUseCase: PickupStringConfigQuery

    @Inject
    lateinit var getSubscriptionUseCase: SubscriptionUseCase

    init {
        // This runs during construction, so every lateinit field above is assigned before create
        // reads it; reading one earlier would throw UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The argument order differs from the field declaration order, with isUserLoggedUseCase
        // second, ahead of the shipment use cases. The arguments are positional, so this sequence
        // must follow ShipmentListViewModel's constructor parameters.
        val viewModel = ShipmentListViewModel(
            logoutUseCase,
            isUserLoggedUseCase,
            getOngoingShipmentsUseCase,
            getAirWayBillsUseCase,
            getShipmentDetailUseCase,
            getMultiplePickupStatusUseCase,
            getReorderDetailUseCase,
            getIsBossPackActiveUseCase,
            getSameDayTrackingLimitTimeUseCase,
            getCrrSrcPageInfoUseCase,
            getMaximumPickupPlusTimeUseCase,
            getPickupBoosterBadgeInfoUseCase,
            getPickupBoosterLateInfoUseCase,
            getSubscriptionUseCase
        )

        // Class.cast throws ClassCastException unless modelClass is ShipmentListViewModel or one
        // of its supertypes.
        return modelClass.cast(viewModel)
    }
}
