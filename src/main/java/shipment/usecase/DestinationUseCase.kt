/*
 * Looks up a NearestAgent for a destination held in the use case itself. setDestination stores the
 * text, and buildSingle ignores the data map and passes that text to
 * ShipmentRepository.getDestinationInfo.
 */
package shipment.usecase

import io.reactivex.Single
import app.domain.voucher.NearestAgent
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class DestinationUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<NearestAgent>
) : TypedSingleUseCase<NearestAgent>(errorTransformer) {
    /**
     * buildSingle reads this field when it runs, so setDestination must come first. Changing it
     * later does not affect a Single already built.
     */
    private var destination = String()

    override fun buildSingle(data: Map<String, Any?>): Single<NearestAgent>
            = shipmentRepository.getDestinationInfo(destination)

    fun setDestination(destination: String) {
        this.destination = destination
    }
}
