/*
 * Removes an address by handing the map's ADDRESS_ID to the repository and returning its
 * Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class DeleteAddress(private val shipmentRepository: ShipmentRepository,
                    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The value must be boxed as Long: an Int such as 5 fails the cast, while 5L passes.
        return shipmentRepository.removeAddress(data["ADDRESS_ID"] as Long)
    }
}
