/*
 * Fetches one claim's detail from the shipment repository, keyed by the CLAIM_ID entry of the
 * input map.
 */
package usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository

class ClaimDetailUseCase(private val repository: ShipmentRepository, errorTransformer: ErrorHandlingSingle<ClaimDetail>) : TypedSingleUseCase<ClaimDetail>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ClaimDetail> {
        // CLAIM_ID must be a non-null String; otherwise the cast throws before any request is
        // made.
        val claimId = data["CLAIM_ID"] as String

        return repository.getClaimDetail(claimId)
    }
}
