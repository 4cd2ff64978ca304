/*
 * Builds ShipmentDetailViewModel instances for one shipment id and an optional group id, using use
 * cases and a transformer supplied by field injection. The init block injects them through the
 * inherited component, so they are set before create can run. Every view model made by this
 * factory shares those instances.
 */
package app.shipment.args

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ProductTypesUseCase
import app.config.SettingsQuery
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.QuataVoUseCase
import shipment.usecase.ShipmentByIdAndGroup
import shipment.transformer.ShipmentModelTransformer

class ShipmentDetailViewModelFactory(
    private val shipmentId: String,
    private val groupId: String?
) :
    BaseViewModelFactory() {
    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var shipmentModelTransformer: ShipmentModelTransformer

    @Inject
    lateinit var getProductTypeUseCase: ProductTypesUseCase

    @Inject
    lateinit var getQuataVoUseCase: QuataVoUseCase

    @Inject
    lateinit var getInfoDropImmediatelyUseCase: SettingsQuery

    init {
        component.inject(this)
    }

    /**
     * The view model is built without regard to modelClass. cast throws ClassCastException if the
     * requested class cannot hold a ShipmentDetailViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            ShipmentDetailViewModel(
                logoutUseCase,
                getShipmentDetailUseCase,
                shipmentModelTransformer,
                shipmentId,
                groupId,
                getProductTypeUseCase,
                getQuataVoUseCase,
                getInfoDropImmediatelyUseCase
            )
        )
    }
}
