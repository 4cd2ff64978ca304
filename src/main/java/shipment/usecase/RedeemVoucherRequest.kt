/*
 * Redeems an external voucher with a RedeemExternalVoucherRequest built by the caller, and emits
 * the Long the repository returns.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import error.handler.ErrorHandlingSingle

class RedeemVoucherRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<Long>
) : TypedSingleUseCase<Long>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Long> {
        // REDEEM_EXTERNAL_VOUCHER is required and must be of that type. Otherwise the cast throws
        // inside buildSingle.
        val redeemExternalVoucherRequest =
            data["REDEEM_EXTERNAL_VOUCHER"] as RedeemExternalVoucherRequest
        return shipmentRepository.redeemExternalVoucher(redeemExternalVoucherRequest)
    }
}
