/*
 * Produces a minimal Shipment from a package shipment response. Four fields are validated and
 * converted, and every other constructor argument is a fixed zero, null or empty list.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class PackageShipmentMapper : Mapper<PackageShipmentResponse, Shipment>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: PackageShipmentResponse): Shipment {
        val missingFields = mutableListOf<String>()

        // These four are the only values read from the response; any other data it carries is
        // dropped until the argument list below changes.
        if (item.shipmentId == null) missingFields.add("shipmentId")
        if (item.shipmentType == null) missingFields.add("shipmentType")
        if (item.customerId == null) missingFields.add("customerId")
        if (item.createdAt == null) missingFields.add("createdAt")

        // The Shipment arguments are positional, so reordering that constructor's parameters would
        // shift these values silently unless the types clash.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The first fourteen parameters are passed explicitly; the rest keep their defaults
        return Shipment(
            item.shipmentId!!,
            ShipmentType.valueOf(item.shipmentType!!),
            item.customerId!!,
            0,
            0.0,
            0.0,
            null,
            ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            null,
            null,
            listOf(),
            listOf(),
            listOf(),
            null,
        )
    }
}
