/*
 * Clears a voucher through ShipmentRepository.clearVoucher and returns a Completable rather than a
 * value. Its base is SingleUseCase, which is given an ErrorHandlingCompletable.
 */
package shipment.usecase

import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import kotlin.properties.Delegates
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class VoucherActionUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Delegates.notNull makes any read before assignment throw IllegalStateException.
     * updateVoucherId or a direct set must therefore come before buildSingle.
     */
    var voucherId: Long by Delegates.notNull()
    override fun buildSingle(data: Map<String, Any?>): Completable
            = shipmentRepository.clearVoucher(voucherId)
    fun updateVoucherId(voucherId: Long) {
        this.voucherId = voucherId
    }
}
