/*
 * Takes one ReceiverDataSearchHistory object from the data map and hands it unchanged to the
 * repository's saveReceiverSearch, returning that Completable.
 */
package shipment.usecase

import io.reactivex.Completable
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class ReceiverSearchHistoryUseCase(
	val shipmentRepository: ShipmentRepository,
	errorTransformer: ErrorHandlingCompletable
) :
	SingleUseCase(errorTransformer) {

	override fun buildSingle(data: Map<String, Any?>): Completable {
		// The entry must be a ReceiverDataSearchHistory. Another type, null or a missing key
		// throws at this cast before anything is saved.
		val item: ReceiverDataSearchHistory =
			data[ReceiverSearchHistoryUseCase.RECEIVER_DATA_SEARCH_HISTORY] as ReceiverDataSearchHistory
		return shipmentRepository.saveReceiverSearch(item)
	}

	companion object {
		const val RECEIVER_DATA_SEARCH_HISTORY = "RECEIVER_DATA_SEARCH_HISTORY"
	}
}
