/*
 * Returns the repository's getReferralList Single, a list of RedeemVoucherPending, as this use
 * case's result. The input map is ignored.
 */
package shipment.usecase

import app.domain.voucher.RedeemVoucherPending
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetTalvoTix(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<RedeemVoucherPending>>
) : TypedSingleUseCase<List<RedeemVoucherPending>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<RedeemVoucherPending>> = shipmentRepository.getReferralList()
}
