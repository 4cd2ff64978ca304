package shipment.usecase

import app.domain.voucher.RedeemVoucherPending
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetTalvoTix(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<List<RedeemVoucherPending>>
) : TypedSingleUseCase<List<RedeemVoucherPending>>(errorTransformer) {

    /**
     * Nothing from data is used; the list is whatever the repository's referral list call returns.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<RedeemVoucherPending>> = shipmentRepository.getReferralList()
}
