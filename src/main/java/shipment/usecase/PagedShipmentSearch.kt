/*
 * Reads the same PAGE, PER_PAGE, SORT_BY and KEYWORD keys as the package search, but calls
 * getSearchPageData and yields a ConsigneeFormRequest.
 */
package shipment.usecase

import app.domain.voucher.ConsigneeFormRequest
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class PagedShipmentSearch(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ConsigneeFormRequest>
) : TypedSingleUseCase<ConsigneeFormRequest>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ConsigneeFormRequest> {
        // A missing or wrongly typed PAGE, PER_PAGE or SORT_BY throws inside buildSingle, while a
        // null KEYWORD is passed on to the repository as null.
        val page = data["PAGE"] as Int
        val pageCount = data["PER_PAGE"] as Int
        val sortBy = data["SORT_BY"] as String
        val keyword = data["KEYWORD"] as String?
        return shipmentRepository.getSearchPageData(page, pageCount, sortBy, keyword)
    }
}
