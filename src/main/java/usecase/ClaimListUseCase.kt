/*
 * Pulls paging, history and filter entries from the input map and forwards them by name to the
 * repository's claim-list query, emitting one ClaimList.
 */
package usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.claim.entity.ClaimList
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository

class ClaimListUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ClaimList>
) : TypedSingleUseCase<ClaimList>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ClaimList> {
        // PAGE, PER_PAGE and HISTORY are required; a missing or mistyped entry makes the cast
        // throw.
        val page = data["PAGE"] as Int
        val perPage = data["PER_PAGE"] as Int
        val isHistory = data["HISTORY"] as Boolean
        // Type, status and date filters are nullable, so an absent key is passed on as null, and
        // the dates stay unparsed strings.
        val claimType = data["CLAIM_TYPE"] as String?
        val claimStatus = data["CLAIM_STATUS"] as String?

        val startDate = data["START_DATE"] as String?
        val endDate = data["END_DATE"] as String?
        return repository.getClaimList(
            page = page,
            perPage = perPage,
            history = isHistory,
            claimType = claimType,
            claimStatus = claimStatus,
            startDate = startDate,
            endDate = endDate
        )
    }
}
