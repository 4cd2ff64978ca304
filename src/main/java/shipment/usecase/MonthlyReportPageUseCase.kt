/*
 * Loads one page of the monthly recap, a ReferralBonusDetailInviterMonthly, for a given month from
 * ShipmentRepository.getMonthlyRecap.
 */
package shipment.usecase

import app.domain.voucher.ReferralBonusDetailInviterMonthly
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class MonthlyReportPageUseCase(
    private val repository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ReferralBonusDetailInviterMonthly>
) : TypedSingleUseCase<ReferralBonusDetailInviterMonthly>(errorTransformer) {

    companion object {
        const val MONTH = "MONTH"
        const val PAGE = "PAGE"
        const val PER_PAGE = "PER_PAGE"
    }

    override fun buildSingle(params: Map<String, Any?>): Single<ReferralBonusDetailInviterMonthly> {
        // PAGE, PER_PAGE and MONTH are all required, and PAGE and PER_PAGE must be boxed Ints. The
        // key names and types match ShipmentMonthlyPageUseCase, so one params map fits both
        // classes.
        return repository.getMonthlyRecap(
            page = params[PAGE] as Int,
            perPage = params[PER_PAGE] as Int,
            month = params[MONTH] as String)
    }
}
