/*
 * Reads one String under SHIPMENT_IDENTIFIER and returns the repository's Single of
 * RatingCourierStatus for it.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.RatingCourierStatus
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class RatingCourierStatusUseCase(
        val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<RatingCourierStatus>
) : TypedSingleUseCase<RatingCourierStatus>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<RatingCourierStatus> {
        // The value is passed on unchanged, with no trimming or empty check. A missing key or a
        // non-String value throws at this cast.
        val shipmentIdentified = data[SHIPMENT_IDENTIFIER] as String
        return shipmentRepository.getRatingCourierStatus(shipmentIdentified)
    }
    companion object{
        const val SHIPMENT_IDENTIFIER = "SHIPMENT_IDENTIFIER"
    }
}
