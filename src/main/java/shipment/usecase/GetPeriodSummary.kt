/*
 * Fetches a summary for one period by passing the map's "period" String to the repository and
 * returning its Single.
 */
package shipment.usecase

import app.domain.voucher.ReferralActivities
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetPeriodSummary(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralActivities>
) : TypedSingleUseCase<ReferralActivities>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralActivities> {
        // This key is lowercase, unlike the upper-case keys of the other use cases here, so
        // callers must use "period" exactly.
        return shipmentRepository.getPeriodSummary(data["period"] as String)
    }
}
