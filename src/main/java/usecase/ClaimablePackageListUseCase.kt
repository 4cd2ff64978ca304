/*
 * Loads the packages open to a claim of the given CLAIM_TYPE, choosing between a single unpaged
 * repository call and a cursor-based page filtered by keyword.
 */
package usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.util.orFalse

class ClaimablePackageListUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<ClaimablePackage>>
) : TypedSingleUseCase<List<ClaimablePackage>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<ClaimablePackage>> {
        val claimType = data["CLAIM_TYPE"] as String
        // IS_PAGINATION is read as a nullable Boolean and normalised with orFalse before choosing
        // the branch.
        val isPagination = (data["IS_PAGINATION"] as Boolean?).orFalse()
        val cursor = data["CURSOR"] as String?
        val keyword = data["KEYWORD"] as String?

        return if (isPagination.not()) {
            repository.getClaimablePackages(claimType = claimType)
        } else {
            // Only this branch uses CURSOR and KEYWORD, and both are passed through even when
            // null.
            repository.getClaimablePackagesPage(claimType, cursor, keyword)
        }
    }
}
