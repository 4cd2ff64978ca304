/*
 * Searches receivers one page at a time, passing the page, an optional limit and optional search
 * text to the repository.
 */
package shipment.usecase

import app.domain.voucher.ListReceiverData
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SearchShipmentsRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ListReceiverData>
) : TypedSingleUseCase<ListReceiverData>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ListReceiverData> {
        // PAGE is a required Int. LIMIT and SEARCH may be absent and then reach the repository as
        // null, and named arguments keep each value bound to its parameter.
        val page = data["PAGE"] as Int
        val limit = data["LIMIT"] as Int?
        val search = data["SEARCH"] as String?

        return shipmentRepository.getSearchResults(
            page = page,
            limit = limit,
            search = search,
        )
    }
}
