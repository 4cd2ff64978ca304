package shipment.usecase

import c10.a_2
import error.handler.ErrorHandlingCompletable
import kotlin.properties.Delegates
import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase

class VoucherActionUseCase(
        private val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    /**
     * Reading this before updateVoucherId is called throws IllegalStateException. The data map is
     * never consulted.
     */
    var voucherId: Long by Delegates.notNull()
    override fun buildCompletable(data: Map<String, Any?>): a_2
            = shipmentRepository.clearVoucher(voucherId)
    fun updateVoucherId(voucherId: Long) {
        this.voucherId = voucherId
    }
}
