package shipment.usecase

import c10.w_2
import app.domain.voucher.RedeemVoucher
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class VoucherFetcher(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<RedeemVoucher>
) : TypedSingleUseCase<RedeemVoucher>(errorTransformer) {
    /**
     * VOUCHER_ID must be boxed as a Long. An Int value, such as 5 instead of 5L, throws
     * ClassCastException.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<RedeemVoucher> {
        val voucherId = data["VOUCHER_ID"] as Long
        return shipmentRepository.getVoucherDetail(voucherId)
    }
}
