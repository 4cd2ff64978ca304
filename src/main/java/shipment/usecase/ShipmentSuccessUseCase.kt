/*
 * Reads a shipment id from the parameter map and passes it to the repository's cancelPickup,
 * returning that call's SuccessResponse Single.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import error.handler.ErrorHandlingSingle

class ShipmentSuccessUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<SuccessResponse>
) : TypedSingleUseCase<SuccessResponse>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SuccessResponse> {
        // SHIPMENT_ID must be a String; a missing value or one of another type makes this cast
        // throw.
        val shipmentId = data["SHIPMENT_ID"] as String
        return shipmentRepository.cancelPickup(shipmentId)
    }
}
