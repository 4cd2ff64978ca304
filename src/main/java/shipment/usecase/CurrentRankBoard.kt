/*
 * Exposes the repository's default rank board as a typed Single of CurrentRankCalreZa. The data
 * map is not read, so no keys are required.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import error.handler.ErrorHandlingSingle

class CurrentRankBoard(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<CurrentRankCalreZa>
) : TypedSingleUseCase<CurrentRankCalreZa>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<CurrentRankCalreZa> {
        return shipmentRepository.getDefaultRankBoard()
    }
}
