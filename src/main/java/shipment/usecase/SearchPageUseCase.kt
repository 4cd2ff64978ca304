/*
 * Fetches a page of search hits as a PackagePage from ShipmentRepository.getSearchHits.
 */
package shipment.usecase

import app.domain.voucher.PackagePage
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SearchPageUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<PackagePage>
) : TypedSingleUseCase<PackagePage>(errorTransformer) {

    companion object {
        const val PAGE = "PAGE"
        const val SEARCH = "SEARCH"
        const val LIMIT = "LIMIT"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<PackagePage> {
        // Arguments are positional in the order page, limit, search, which differs from the order
        // of the constants. Only PAGE is required; a missing LIMIT or SEARCH passes null.
        return repository.getSearchHits(
            params[PAGE] as Int, params[LIMIT] as Int?, params[SEARCH] as String?
        )
    }
}
