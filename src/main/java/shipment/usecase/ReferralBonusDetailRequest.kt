/*
 * Loads referral bonus details for one source, given as the SOURCE string in the data map, and
 * emits a ReferralBonusDetail.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetail
import error.handler.ErrorHandlingSingle

class ReferralBonusDetailRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralBonusDetail>
) : TypedSingleUseCase<ReferralBonusDetail>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ReferralBonusDetail> {
        // SOURCE is required. A missing or null entry fails the non-null cast before the
        // repository is called.
        return shipmentRepository.getReferralBonusDetail(
            source = data["SOURCE"] as String
        )
    }
}
