package shipment.usecase

import io.reactivex.Single
import app.domain.voucher.NearestAgentList
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class DestinationUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<NearestAgentList>
) : TypedSingleUseCase<NearestAgentList>(errorTransformer) {
    /**
     * The query reads this field and ignores the data map, so call setDestination before executing
     * with a new destination.
     */
    private var destination = String()

    override fun buildSingle(data: Map<String, Any?>): Single<NearestAgentList>
            = shipmentRepository.getDestinationInfo(destination)

    fun setDestination(destination: String) {
        this.destination = destination
    }
}
