/*
 * Builds a same-day shipment result from a create response. It checks that both the shipment part
 * and the payment part are present, then hands each part to its own injected mapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CreateSameDayShipmentResponse
import app.base.Mapper
import payment.mapper.PaymentChargeMapper
import app.domain.voucher.ShipmentSameDay

class CreateSameDayShipmentMapper(
    private val shipmentPIAMapper: ShipmentPIAMapper,
    private val paymentChargeMapper: PaymentChargeMapper
) : Mapper<CreateSameDayShipmentResponse, ShipmentSameDay>() {
    override fun map(item: CreateSameDayShipmentResponse): ShipmentSameDay {
        // Both checks run before anything is thrown, so a response lacking both parts reports
        // [shipment, payment] in one exception instead of failing at the first.
        val missingFields = arrayListOf<String>()

        if (item.shipment == null) missingFields.add("shipment")
        if (item.payment == null) missingFields.add("payment")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // shipment and payment each go through their injected mapper.
        return ShipmentSameDay(
            shipment = shipmentPIAMapper.map(item.shipment!!),
            payment = paymentChargeMapper.map(item.payment!!)
        )
    }
}
