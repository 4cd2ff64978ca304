/*
 * Submits a refusal of an adjustment. buildSingle takes the RefuseAdjustmentRequest under
 * REFUSE_ADJUSTMENT_REQUEST and returns the SuccessResponse Single from
 * ShipmentRepository.submitRefuseAdjustment.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.shipment.entity.RefuseAdjustmentRequest
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class RefuseAdjustmentUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<SuccessResponse>
) : TypedSingleUseCase<SuccessResponse>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<SuccessResponse> {
        // The request is passed on as given, and nothing here checks its contents. A missing or
        // wrongly typed entry throws on the cast.
        val request = data["REFUSE_ADJUSTMENT_REQUEST"] as RefuseAdjustmentRequest
        return shipmentRepository.submitRefuseAdjustment(request)
    }
}
