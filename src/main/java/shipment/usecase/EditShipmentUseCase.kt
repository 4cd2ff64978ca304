/*
 * Edits a shipment through ShipmentRepository.editShipment and emits the ShipmentPIA it returns.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import error.handler.ErrorHandlingSingle

class EditShipmentUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ShipmentPIA>
) : TypedSingleUseCase<ShipmentPIA>(errorTransformer) {

    companion object {
        const val EDIT_SHIPMENT_AFTER_PAYMENT = "EDIT_SHIPMENT_AFTER_PAYMENT"
        const val EDIT_SHIPMENT_REQUEST = "EDIT_SHIPMENT_REQUEST"
    }

    /**
     * Both keys are required. The EDIT_SHIPMENT_AFTER_PAYMENT flag is passed as isEditShipmentAfterPayment, and a
     * missing entry throws rather than defaulting to false.
     */
    override fun buildSingle(params: Map<String, Any?>): Single<ShipmentPIA> {
        // Named arguments are evaluated in the order written, so a bad EDIT_SHIPMENT_REQUEST
        // throws before the flag is read. Either failure happens while the Single is being built,
        // before the repository is called.
        return repository.editShipment(
            editShipmentRequest = params[EDIT_SHIPMENT_REQUEST] as EditShipmentRequest,
            isEditShipmentAfterPayment = params[EDIT_SHIPMENT_AFTER_PAYMENT] as Boolean)
    }
}
