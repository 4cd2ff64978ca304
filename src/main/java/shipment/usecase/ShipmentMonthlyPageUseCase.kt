/*
 * Loads one page of monthly statistics for a given month from ShipmentRepository.getMonthlyStats
 * and emits a ReferralBonusDetailInviteeMonthly.
 */
package shipment.usecase

import app.domain.voucher.ReferralBonusDetailInviteeMonthly
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ShipmentMonthlyPageUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralBonusDetailInviteeMonthly>
) : TypedSingleUseCase<ReferralBonusDetailInviteeMonthly>(errorTransformer) {

    companion object {
        const val MONTH = "MONTH"
        const val PAGE = "PAGE"
        const val PER_PAGE = "PER_PAGE"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<ReferralBonusDetailInviteeMonthly> {
        // All three entries are required and cast without defaults, so a missing PAGE or PER_PAGE
        // throws instead of falling back to a first page. PAGE and PER_PAGE must be Int values.
        return repository.getMonthlyStats(
            page = params[PAGE] as Int,
            perPage = params[PER_PAGE] as Int,
            month = params[MONTH] as String)
    }
}
