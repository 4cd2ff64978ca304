/*
 * Cancels one or more shipments through ShipmentRepository.cancelShipments, using a list of
 * shipment IDs, a reason ID and a note from the params map.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.CancelShipment
import error.handler.ErrorHandlingSingle

class CancelShipmentUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<CancelShipment>
) : TypedSingleUseCase<CancelShipment>(errorTransformer) {

    companion object {
        const val SHIPMENT_ID = "SHIPMENT_ID"
        const val REASON_ID = "REASON_ID"
        const val NOTE = "NOTE"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<CancelShipment> {
        // All three keys are required, and a missing entry fails its non-null cast and throws. The
        // list cast checks only that the value is a List, because element types are erased at
        // runtime.
        return repository.cancelShipments(
            shipmentIds = params[SHIPMENT_ID] as List<String>,
            reasonId = params[REASON_ID] as String,
            note = params[NOTE] as String
        )
    }
}
