/*
 * Exposes the repository's receiver search history as a use case; the input map is ignored, and
 * the error transformer is handed to the base class.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import error.handler.ErrorHandlingSingle

class GetReceiverDataSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<ReceiverDataSearchHistory>>
) : TypedSingleUseCase<List<ReceiverDataSearchHistory>>(errorTransformer) {

    /**
     * The repository's Single is returned as is, so when the lookup actually runs is up to the
     * repository.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<ReceiverDataSearchHistory>> =
        shipmentRepository.getReceiverSearchHistory()
}
