/*
 * Builds the shipment-to-me list view model for one page type. Its use-case fields are filled by
 * field injection from the inherited component in the init block, before create can be called.
 * create then passes them, with the stored pageType, to the view-model constructor and casts the
 * result to the requested class.
 */
package app.shipment.list

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.OrderCountConfigQuery
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.shipmenttome.ShipmentToMeListViewModel
import javax.inject.Inject
import shipment.usecase.RedeemPointByPackage
import shipment.usecase.ShipmentToMeUseCase

/**
 * Factory that builds [ShipmentToMeListViewModel]
 */
class ShipmentToMeViewModelFactory(
    private val pageType: Int
) : BaseViewModelFactory() {

    // injected by the app component
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getShipmentToMeUseCase: ShipmentToMeUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var redeemPointUseCase: RedeemPointByPackage

    @Inject
    lateinit var getMaximumPickupPlusTimeUseCase: OrderCountConfigQuery

    /**
     * Injection has to run here. Reading any lateinit field before it is set throws
     * UninitializedPropertyAccessException, so create relies on this having completed.
     */
    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The same view model is built whatever class is asked for, so cast throws
        // ClassCastException if modelClass is not ShipmentToMeListViewModel or one of its
        // supertypes.
        return modelClass.cast(
            ShipmentToMeListViewModel(
                logoutUseCase,
                pageType,
                isUserLoggedUseCase,
                getShipmentToMeUseCase,
                redeemPointUseCase,
                getMaximumPickupPlusTimeUseCase
            )
        )
    }
}
