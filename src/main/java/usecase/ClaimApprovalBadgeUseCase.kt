/*
 * Reads the SHOW_CLAIM_APPROVAL_BADGE flag from the input map and hands it to the shipment
 * repository's badge-visibility update.
 */
package usecase

import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.shipment5.ShipmentRepository

class ClaimApprovalBadgeUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The entry must be present and Boolean, or the cast throws before any Completable is
        // built.
        val isShowClaimsApprovalBadge = data["SHOW_CLAIM_APPROVAL_BADGE"] as Boolean
        return repository.setBadgeVisibility(isShowClaimsApprovalBadge)
    }
}
