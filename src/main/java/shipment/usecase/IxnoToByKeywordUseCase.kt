package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class IxnoToByKeywordUseCase(
	val shipmentRepository: ShipmentRepository,
	errorTransformer: ErrorHandlingSingle<IxnoTo>
) : TypedSingleUseCase<IxnoTo>(errorTransformer) {

	/**
	 * This uses the same KEYWORD key name as IxnoToSearchUseCase, but the lookup goes through
	 * getIxnoToByReference.
	 */
	override fun buildSingle(data: Map<String, Any?>): Single<IxnoTo> {
		val keyword = data[KEYWORD] as String
		return shipmentRepository.getIxnoToByReference(keyword)
	}

	companion object {
		const val KEYWORD = "KEYWORD"
	}
}
