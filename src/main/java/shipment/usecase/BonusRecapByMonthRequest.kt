/*
 * Loads the referral bonus summary for an inviter, which can be narrowed by the month and bonus
 * status read from the data map.
 */
package shipment.usecase

import app.domain.voucher.ReferralBonusDetailInviter
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class BonusRecapByMonthRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralBonusDetailInviter>
) : TypedSingleUseCase<ReferralBonusDetailInviter>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralBonusDetailInviter> {
        // Both keys are optional. A missing entry becomes null and is passed on as is, while a
        // value of another type throws.
        val month = data["MONTH"] as String?
        val bonusStatus = data["BONUS_STATUS"] as String?
        return shipmentRepository.getBonusSummary(
            month = month, bonusStatus = bonusStatus
        )
    }
}
