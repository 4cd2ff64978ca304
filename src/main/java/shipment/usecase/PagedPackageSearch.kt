/*
 * Builds one page of search results from the paging, sort and keyword values in the data map, and
 * returns the repository's ConsigneeForm.
 */
package shipment.usecase

import app.domain.voucher.ConsigneeForm
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class PagedPackageSearch(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ConsigneeForm>
) : TypedSingleUseCase<ConsigneeForm>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ConsigneeForm> {
        // PAGE and PER_PAGE must be boxed Ints and SORT_BY must be a String. Only KEYWORD may be
        // absent.
        val page = data["PAGE"] as Int
        val pageCount = data["PER_PAGE"] as Int
        val sortBy = data["SORT_BY"] as String
        val keyword = data["KEYWORD"] as String?
        return shipmentRepository.getShipmentSearchResults(page, pageCount, sortBy, keyword)
    }
}
