/*
 * Fetches the voucher count response from the shipment repository and ignores the data map.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.VoucherCountResponse
import error.handler.ErrorHandlingSingle

class VoucherCountRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<VoucherCountResponse>
) : TypedSingleUseCase<VoucherCountResponse>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<VoucherCountResponse> {
        // No key is read, so nothing in the map can make buildSingle throw before the repository
        // is called.
        return shipmentRepository.getVoucherCount()
    }
}
