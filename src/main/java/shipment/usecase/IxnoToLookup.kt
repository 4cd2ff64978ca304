package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class IxnoToLookup(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<IxnoTo>
) : TypedSingleUseCase<IxnoTo>(errorTransformer) {
    /**
     * Calls getIxnoToById, whereas IxnoToFetcher calls getIxnoToDetails with the same
     * AIR_WAY_BILL_ID key. A non-String value throws.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<IxnoTo> {
        return shipmentRepository.getIxnoToById(
            data["AIR_WAY_BILL_ID"] as String
        )
    }
}
