/*
 * Creates a same-day shipment from a pin and a request held on the instance, not taken from the
 * parameter map, so setPinAndRequest must run before buildSingle.
 */
package shipment.usecase

import app.domain.voucher.ShipmentSameDay
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentRequest
import error.handler.ErrorHandlingSingle

class CreateSameDayShipmentUseCase(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingSingle<ShipmentSameDay>
) : TypedSingleUseCase<ShipmentSameDay>(errorTransformer) {

    /**
     * Both values default to empty or null until set, and they persist between calls, so later
     * builds reuse the last pin and request.
     */
    private var pin: String = ""
    private var request: CreateSameDayShipmentRequest? = null

    override fun buildSingle(data: Map<String, Any?>): Single<ShipmentSameDay> {
        // The !! throws NullPointerException if no request has been set yet.
        return shipmentRepository.createSameDayShipment(pin, request!!)
    }

    fun setPinAndRequest(pin: String, request: CreateSameDayShipmentRequest) {
        this.pin = pin
        this.request = request
    }
}
