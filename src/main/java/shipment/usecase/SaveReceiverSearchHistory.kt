/*
 * Saves one receiver search history entry. The map's RECEIVER_DATA_SEARCH_HISTORY object is cast
 * and handed to the repository, whose Completable is returned.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import error.handler.ErrorHandlingCompletable

class SaveReceiverSearchHistory(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The cast throws when the key is missing or holds another type, so nothing is saved in
        // that case.
        val item = data["RECEIVER_DATA_SEARCH_HISTORY"] as ReceiverDataSearchHistory
        return shipmentRepository.saveReceiverHistory(item)
    }
}
