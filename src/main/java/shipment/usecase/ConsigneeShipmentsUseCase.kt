/*
 * Turns one map entry into a call to the repository's deleteKeywordSearchHistory and returns that
 * Completable.
 */
package shipment.usecase

import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class ConsigneeShipmentsUseCase(
	val shipmentRepository: ShipmentRepository,
	errorTransformer: ErrorHandlingCompletable
) :
	SingleUseCase(errorTransformer) {

	override fun buildSingle(data: Map<String, Any?>): Completable {
		// The value must be a boxed Long. Storing 5 instead of 5L, or leaving the key out, throws
		// at this cast before the repository is reached.
		val id: Long = data[CONSIGNEE_ID] as Long
		return shipmentRepository.deleteKeywordSearchHistory(id)
	}

	companion object {
		const val CONSIGNEE_ID = "CONSIGNEE_ID"
	}
}
