/*
 * Holds a list of recent shipment entries, each pairing package and shipment identifiers with a
 * shipment type and a description.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

data class LastShipment(
    val data: List<LastShipmentItem>
) {
    data class LastShipmentItem(
        val packageId: String,
        val shipmentId: String,
        val shipmentType: ShipmentType,
        val description: String
    )
}
