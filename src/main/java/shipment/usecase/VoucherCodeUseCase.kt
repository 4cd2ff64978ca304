package shipment.usecase

import c10.w_2
import app.domain.voucher.RedeemVoucher
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class VoucherCodeUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<RedeemVoucher>
) : TypedSingleUseCase<RedeemVoucher>(errorTransformer) {
    /**
     * Building the single before setVoucherCode is called throws
     * UninitializedPropertyAccessException; the data map argument is ignored.
     */
    private lateinit var voucherCode: String
    override fun buildSingle(data: Map<String, Any?>): w_2<RedeemVoucher>
            = shipmentRepository.getPublicVoucher(voucherCode)
    fun setVoucherCode(voucherCode: String) {
        this.voucherCode = voucherCode
    }
}
