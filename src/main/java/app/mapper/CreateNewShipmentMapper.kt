/*
 * Turns a create-shipment response into a Shipment. Every required field is checked first, and all
 * missing names go into one MissingFieldsException. The pickup part is handed to the injected
 * PickupMapper. The pickup expiry string is parsed through ScheduleUtils with a pattern that ends
 * in a literal Z. All other Shipment fields are filled with zeros, nulls or empty lists.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import java.util.Date

class CreateNewShipmentMapper(val pickupMapper: PickupMapper) : Mapper<CreateNewShipmentResponse, Shipment>() {
    override fun map(item: CreateNewShipmentResponse): Shipment {
        val notNullables = mutableListOf<String>()

        if (item.shipmentId == null) notNullables.add("shipmentId")
        if (item.shipmentType == null) notNullables.add("shipmentType")
        // A null pickup also fails this check, so the later item.pickup!! and the pickupMapper
        // call are never reached with a null pickup.
        if (item.pickup?.expiredAt == null) notNullables.add("pickup.expiredAt")

        // Example: with no shipmentId and no pickup, the exception carries [shipmentId,
        // pickup.expiredAt].
        if (notNullables.isNotEmpty()) throw MissingFieldsException(notNullables)

        // enumValueOf throws IllegalArgumentException unless shipmentType exactly matches a
        // constant name; createdAt is the mapping time.
        return Shipment(
            id = item.shipmentId!!,
            shipmentType = enumValueOf(item.shipmentType!!),
            0L,
            0,
            0.0,
            0.0,
            null,
            createdAt = Date(),
            expiredAt = ScheduleUtils.parseDate(item.pickup?.expiredAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            pickup = pickupMapper.map(item.pickup!!),
            emptyList(),
            emptyList(),
            emptyList(),
            null
        )
    }
}
