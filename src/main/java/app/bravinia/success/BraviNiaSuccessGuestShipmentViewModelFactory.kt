/*
 * Creates BraviNiaSuccessGuestShipmentViewModel from the shipment passed in and a QuataVoRequest
 * injected through component. create ignores which class is asked for and casts the built view
 * model to it, so asking for an unrelated class throws ClassCastException.
 */
package app.bravinia.success

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.QuataVoRequest

class BraviNiaSuccessGuestShipmentViewModelFactory(
    private val shipment: Shipment?
) : BaseViewModelFactory() {

    @Inject lateinit var getQuataVoAuthlessUseCase: QuataVoRequest

    /**
     * Injection runs in init, so getQuataVoAuthlessUseCase is set before create reads it.
     */
    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        BraviNiaSuccessGuestShipmentViewModel(
            shipment,
            getQuataVoAuthlessUseCase
        )
    )
}
