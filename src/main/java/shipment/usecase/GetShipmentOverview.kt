/*
 * Exposes the repository's getHomeDashboard Single, typed as RedeemVoucherConfig, as this use
 * case's result. The input map is ignored.
 */
package shipment.usecase

import app.domain.voucher.RedeemVoucherConfig
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetShipmentOverview(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<RedeemVoucherConfig>
) : TypedSingleUseCase<RedeemVoucherConfig>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<RedeemVoucherConfig> = shipmentRepository.getHomeDashboard()
}
