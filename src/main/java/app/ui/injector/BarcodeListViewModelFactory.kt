/*
 * Builds a BarcodeListViewModel around one shipment, which may be null and is passed through
 * unchanged. The init block fills five @Inject use case fields from the dependency component.
 * create hands those fields to the view model and casts it to the requested class.
 */
package app.ui.injector

import androidx.lifecycle.ViewModel
import app.config.ProductTypesUseCase
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.shipment.barcode.BarcodeListViewModel
import javax.inject.Inject
import shipment.usecase.ShipmentByIdAndGroup

class BarcodeListViewModelFactory(
    private val shipment: Shipment?
) : BaseViewModelFactory() {

    init {
        // This init block comes before the lateinit declarations, but they have no initializers,
        // so nothing resets the injected values afterwards.
        component.inject(this)
    }

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var hasTourBeenShownUseCase: GetTourFlagUseCase

    @Inject
    lateinit var setTourShownUseCase: RemoveTourUseCase

    @Inject
    lateinit var getProductTypeUseCase: ProductTypesUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    /**
     * modelClass.cast throws ClassCastException if the requested class cannot hold a
     * BarcodeListViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        BarcodeListViewModel(
            getShipmentDetailUseCase = getShipmentDetailUseCase,
            hasTourBeenShownUseCase = hasTourBeenShownUseCase,
            setTourShownUseCase = setTourShownUseCase,
            shipment = shipment,
            getProductTypeUseCase = getProductTypeUseCase,
            isUserLoggedUseCase = isUserLoggedUseCase
        )
    )
}
