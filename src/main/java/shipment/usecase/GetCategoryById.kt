/*
 * Reads CATEGORY_ID as a Long and passes it to the repository's deleteIxnoTo, returning that
 * Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class GetCategoryById(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // As with other Long keys, an Int value fails this cast.
        return shipmentRepository.deleteIxnoTo(data["CATEGORY_ID"] as Long)
    }
}
