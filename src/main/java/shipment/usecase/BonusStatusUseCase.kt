/*
 * Fetches bonus details for an invitee from ShipmentRepository.getBonusList, filtered by an
 * optional month and bonus status read from the params map.
 */
package shipment.usecase

import app.domain.voucher.ReferralBonusDetailInvitee
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class BonusStatusUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralBonusDetailInvitee>
) : TypedSingleUseCase<ReferralBonusDetailInvitee>(errorTransformer) {

    companion object {
        const val MONTH = "MONTH"
        const val BONUS_STATUS = "BONUS_STATUS"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<ReferralBonusDetailInvitee> {
        // Both entries are cast to String?, so a missing key passes null to the repository, while
        // a value of another type throws a ClassCastException.
        return repository.getBonusList(
            month = params[MONTH] as String?,
            bonusStatus = params[BONUS_STATUS] as String?)
    }
}
