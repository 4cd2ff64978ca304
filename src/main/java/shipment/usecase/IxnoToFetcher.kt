package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class IxnoToFetcher(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<IxnoTo>
) : TypedSingleUseCase<IxnoTo>(errorTransformer) {
    /**
     * Fetches details through getIxnoToDetails; AIR_WAY_BILL_ID must be a non-null String or
     * the cast throws.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<IxnoTo> {
        val id = data["AIR_WAY_BILL_ID"] as String
        return shipmentRepository.getIxnoToDetails(id)
    }
}
