/*
 * Fetches one page of reorder history for a shipment type from the repository, reading both inputs
 * from the params map.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import vj.Reorder

class ReorderHistoryUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<Reorder>
) : TypedSingleUseCase<Reorder>(errorTransformer) {
    /**
     * PAGE must be an Int and SHIPMENT_TYPE a ShipmentType; a mistyped entry throws.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Reorder> {
        // A missing PAGE or SHIPMENT_TYPE also throws, because null cannot be cast to a non-null
        // type. Both casts run before the repository is called.
        val page = data["PAGE"] as Int
        val shipmentType = data["SHIPMENT_TYPE"] as ShipmentType
        return shipmentRepository.getReorderHistory(page, shipmentType)
    }
}
