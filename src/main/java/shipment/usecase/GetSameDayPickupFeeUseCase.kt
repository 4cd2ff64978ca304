/*
 * Asks the repository for the same-day pick-up fee for a quantity stored on the instance, building
 * a fresh GetSameDayPickupFeeRequest on every call.
 */
package shipment.usecase

import app.domain.voucher.SameDayPickupFee
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.GetSameDayPickupFeeRequest
import error.handler.ErrorHandlingSingle

class GetSameDayPickupFeeUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<SameDayPickupFee>
) : TypedSingleUseCase<SameDayPickupFee>(errorTransformer) {

    /**
     * Defaults to 1, so a build without setQuantity requests a quantity of 1; after
     * setQuantity(3), the next build sends GetSameDayPickupFeeRequest(3). Zero or negative values
     * are passed through without a check.
     */
    private var quantity: Int = 1

    override fun buildSingle(data: Map<String, Any?>): Single<SameDayPickupFee> {
        val request = GetSameDayPickupFeeRequest(quantity)
        return shipmentRepository.getSameDayPickupFee(request)
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }
}
