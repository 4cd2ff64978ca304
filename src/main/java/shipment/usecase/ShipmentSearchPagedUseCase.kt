/*
 * Reads a page number, a page size and a ShipmentFilter from the data map and returns the
 * repository's Single of AirwayBillsData for that page.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import app.domain.voucher.AirwayBillsData
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class ShipmentSearchPagedUseCase(
        val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<AirwayBillsData>
) :
    TypedSingleUseCase<AirwayBillsData>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<AirwayBillsData> {
        // All three entries are required. Unlike ShipmentToMeUseCase, there is no null fallback
        // for page, size or filter.
        val page: Int = data[ShipmentSearchPagedUseCase.PAGE] as Int
        val size: Int = data[ShipmentSearchPagedUseCase.PAGE_SIZE] as Int
        // KEYWORD must hold a ShipmentFilter, not a String. A text keyword stored under this key
        // name, as the IxnoTo use cases expect, throws here.
        val keyword: ShipmentFilter = data[ShipmentSearchPagedUseCase.KEYWORD] as ShipmentFilter
        return shipmentRepository.getShipmentListPaged(page, size, keyword)
    }

    companion object {
        const val PAGE = "PAGE"
        const val PAGE_SIZE = "PAGE_SIZE"
        const val KEYWORD = "KEYWORD"
    }
}
