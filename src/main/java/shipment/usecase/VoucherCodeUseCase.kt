/*
 * Looks up a public voucher by code. setVoucherCode stores the code, and buildSingle ignores the
 * data map and passes it to ShipmentRepository.getPublicVoucher for a RedeemVoucher.
 */
package shipment.usecase

import io.reactivex.Single
import app.domain.voucher.RedeemVoucher
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class VoucherCodeUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<RedeemVoucher>
) : TypedSingleUseCase<RedeemVoucher>(errorTransformer) {
    /**
     * Because this is lateinit, building before setVoucherCode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voucherCode: String
    override fun buildSingle(data: Map<String, Any?>): Single<RedeemVoucher>
            = shipmentRepository.getPublicVoucher(voucherCode)
    fun setVoucherCode(voucherCode: String) {
        this.voucherCode = voucherCode
    }
}
