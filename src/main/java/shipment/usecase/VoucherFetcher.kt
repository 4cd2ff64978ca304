/*
 * Fetches a voucher's RedeemVoucher detail by passing the Long stored under VOUCHER_ID to
 * ShipmentRepository.getVoucherDetail.
 */
package shipment.usecase

import io.reactivex.Single
import app.domain.voucher.RedeemVoucher
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class VoucherFetcher(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<RedeemVoucher>
) : TypedSingleUseCase<RedeemVoucher>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<RedeemVoucher> {
        // The entry must be a boxed Long. An Int such as 5 throws ClassCastException, while 5L
        // passes.
        val voucherId = data["VOUCHER_ID"] as Long
        return shipmentRepository.getVoucherDetail(voucherId)
    }
}
