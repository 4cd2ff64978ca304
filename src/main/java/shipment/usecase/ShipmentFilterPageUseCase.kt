/*
 * Fetches one page of AirwayBillsData that matches a filter. buildSingle reads PAGE, PER_PAGE and
 * KEYWORD from the data map and passes them to ShipmentRepository.getShipmentPageByFilter.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import app.domain.voucher.AirwayBillsData
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class ShipmentFilterPageUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<AirwayBillsData>
) : TypedSingleUseCase<AirwayBillsData>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<AirwayBillsData> {
        // Both paging values must be boxed Ints, and a Long such as 2L throws ClassCastException.
        // With PAGE 2 and PER_PAGE 20, the call is getShipmentPageByFilter(2, 20, filter).
        val page = data["PAGE"] as Int
        val perPage = data["PER_PAGE"] as Int
        // KEYWORD holds a ShipmentFilter object, not text, so a String here fails the cast.
        val filter = data["KEYWORD"] as ShipmentFilter
        return shipmentRepository.getShipmentPageByFilter(page, perPage, filter)
    }
}
