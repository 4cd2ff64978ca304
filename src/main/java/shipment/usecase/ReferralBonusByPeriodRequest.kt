/*
 * Loads the referral bonus for one period, given as a string in the data map.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonus
import error.handler.ErrorHandlingSingle

class ReferralBonusByPeriodRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralBonus>
) : TypedSingleUseCase<ReferralBonus>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralBonus> {
        // Unlike the upper-case keys used elsewhere, this key is lowercase "period". It is a
        // required String, so a missing or null entry throws.
        return shipmentRepository.getReferralBonus(data["period"] as String)
    }
}
