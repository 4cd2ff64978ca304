/*
 * Fetches feedback entries for one shipment type, taken as a String from the SHIPMENT_TYPE key,
 * and returns the repository's Single of that list.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import error.handler.ErrorHandlingSingle

class GetFeedbackByShipmentType(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<Feedback>>
) : TypedSingleUseCase<List<Feedback>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Feedback>> {
        // A missing or non-String SHIPMENT_TYPE value throws at this cast.
        return shipmentRepository.getFeedbackList(data["SHIPMENT_TYPE"] as String)
    }
}
