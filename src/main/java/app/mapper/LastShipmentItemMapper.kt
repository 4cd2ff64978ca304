/*
 * Converts one last-shipment entry into its domain form. It requires the package id, shipment id,
 * shipment type and description, and turns the type text into a ShipmentType constant.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.LastShipment
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.LastShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class LastShipmentItemMapper : Mapper<LastShipmentResponse.LastShipmentItem, LastShipment.LastShipmentItem>() {

    override fun map(item: LastShipmentResponse.LastShipmentItem): LastShipment.LastShipmentItem = item.run {
        val missingFields = mutableListOf<String>()
        if (packageId == null) missingFields.add("packageId")
        if (shipmentId == null) missingFields.add("shipmentId")
        if (shipmentType == null) missingFields.add("shipmentType")
        if (description == null) missingFields.add("description")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // ShipmentType.valueOf needs the exact constant name. Any other text throws
        // IllegalArgumentException rather than MissingFieldsException. The arguments are
        // positional, so their order must follow the LastShipmentItem constructor.
        LastShipment.LastShipmentItem(
            packageId!!,
            shipmentId!!,
            ShipmentType.valueOf(shipmentType!!),
            description!!
        )
    }

}
