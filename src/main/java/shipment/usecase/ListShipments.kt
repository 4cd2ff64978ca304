/*
 * Returns the repository's getAddressList result, typed as a list of CancelledShipment, as a
 * Single. The data map is not read.
 */
package shipment.usecase

import app.domain.voucher.CancelledShipment
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ListShipments(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<CancelledShipment>>
) : TypedSingleUseCase<List<CancelledShipment>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<CancelledShipment>> {
        return shipmentRepository.getAddressList()
    }
}
