/*
 * Converts a PaymentShipmentResponse into the domain PaymentShipment. Required fields are checked
 * first. Then the shipment type code is resolved against ShipmentType, and the nested payment
 * details and pickup are converted by the injected mappers.
 */
package payment.mapper

import app.mapper.ShipmentPickupMapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentShipmentResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentShipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.base.Mapper

class PaymentShipmentMapper(
    private val paymentDetailMapper: PaymentDetailMapper,
    private val pickupMapper: ShipmentPickupMapper,
) : Mapper<PaymentShipmentResponse, PaymentShipment>() {
    override fun map(item: PaymentShipmentResponse): PaymentShipment = with(item) {
        val missingFields = mutableListOf<String>()
        if (shipmentId == null) missingFields += "shipmentId"
        if (shipmentType == null) missingFields += "shipmentType"
        if (deliveryFee == null) missingFields += "deliveryFee"
        if (paymentDetails == null) missingFields += "paymentDetails"

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // This local value shadows the response field, which is why the right side reads
        // this.shipmentType, and why shipmentType in the constructor below means the resolved
        // enum. A code with no matching entry gives null, with no default.
        val shipmentType = ShipmentType.values().firstOrNull { it.value == this.shipmentType!! }

        // paymentDetails must be present but may be empty, and each element is mapped in order.
        // pickup is optional and stays null when absent. groupId is passed through unchanged.
        PaymentShipment(
            shipmentId = shipmentId!!,
            shipmentType = shipmentType,
            deliveryFee = deliveryFee!!,
            pickup = pickup?.let(pickupMapper::map),
            paymentDetails = paymentDetails!!.map(paymentDetailMapper::map),
            groupId = groupId
        )
    }
}
