/*
 * Takes a ready SaveSenderDataRequest from the data map and passes it unchanged to the
 * repository's saveSenderData, returning that Completable.
 */
package shipment.usecase

import io.reactivex.Completable
import com.quavivik.services.consumer.data.shipment.entity.SaveSenderDataRequest
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class SaveSenderDataUseCase(
	val shipmentRepository: ShipmentRepository,
	errorTransformer: ErrorHandlingCompletable
) :
	SingleUseCase(errorTransformer) {

	override fun buildSingle(data: Map<String, Any?>): Completable {
		// No fields are checked here. A missing key or another type throws at this cast.
		val item: SaveSenderDataRequest =
			data[SaveSenderDataUseCase.SAVE_SENDER_DATA_REQUEST] as SaveSenderDataRequest
		return shipmentRepository.saveSenderData(item)
	}

	companion object {
		const val SAVE_SENDER_DATA_REQUEST = "SAVE_SENDER_DATA_REQUEST"
	}
}
