/*
 * Reads a page size from the data map and returns the repository's Single of DropShipperData for
 * it. The error transformer is only passed on to the base class.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class DropShipperListUseCase(
        val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<DropShipperData>
) : TypedSingleUseCase<DropShipperData>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<DropShipperData> {
        // PER_PAGE is the only input and no page index is read, so two calls with the same size
        // ask the repository the same thing. The value must be an Int, and a Long throws here.
        val perPage = data[PER_PAGE] as Int
        return shipmentRepository.getDropShipperData(perPage)
    }

    companion object {
        const val PER_PAGE = "PER_PAGE"
    }
}
