/*
 * Pairs a ShipmentPIA with a PaymentCharge so both travel together as one value.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA

data class ShipmentSameDay(
    val shipment: ShipmentPIA,
    val payment: PaymentCharge
)
