/*
 * Sends a courier rating through submitRenriTo by building a SubmitRatingCourierRequest from five
 * data-map entries, and emits the SuccessResponse the repository returns.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.shipment.entity.SubmitRatingCourierRequest
import error.handler.ErrorHandlingSingle

class SubmitRenriToRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<SuccessResponse>
) : TypedSingleUseCase<SuccessResponse>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SuccessResponse> {
        // All five keys are required and must have the exact boxed types. COURIER_ID must be a
        // Long and RATING an Int, so an Int courier id such as 42 fails the cast instead of being
        // widened.
        return shipmentRepository.submitRenriTo(
            SubmitRatingCourierRequest(
                shipmentIdentifier = data["SHIPMENT_IDENTIFIER"] as String,
                courierId = data["COURIER_ID"] as Long,
                rating = data["RATING"] as Int,
                reason = data["REASON"] as String,
                comment = data["COMMENT"] as String
            )
        )
    }
}
