/*
 * Supplies the ViewModel provider with a BraviNiaOngoingViewModel tied to one shipment id. Field
 * injection fills the three use cases while the factory is constructed. Then create passes them,
 * together with the id, into a new view model on every call.
 */
package app.bravinia.ongoing

import androidx.lifecycle.ViewModel
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.bravinia.ongoing.BraviNiaOngoingViewModel
import javax.inject.Inject
import shipment.usecase.ShipmentActionCommand
import shipment.usecase.ShipmentByIdAndGroup

class BraviNiaOngoingViewModelFactory(private val shipmentId: String) : BaseViewModelFactory() {

    @Inject
    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup

    @Inject
    lateinit var updateDropOffUseCase: ShipmentActionCommand

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    init {
        // This must run in init because create reads the lateinit fields, and reading any field
        // that is still unset throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * Only BraviNiaOngoingViewModel is built, so asking for any other class makes cast() throw.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            BraviNiaOngoingViewModel(
                isUserLoggedUseCase = isUserLoggedUseCase,
                getShipmentDetailUseCase = getShipmentDetailUseCase,
                updateDropOffUseCase = updateDropOffUseCase,
                shipmentId = shipmentId
            )
        )
    }
}
