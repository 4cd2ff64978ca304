/*
 * Converts the pickup part of a create-shipment response into a domain Pickup. It requires the
 * expiry time, the auto-assign flag and the courier id before it builds the object, and it fills
 * every descriptive field with a fixed value.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentResponse
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import app.util2.ScheduleUtils
import app.base.Mapper

class PickupMapper: Mapper<CreateNewShipmentResponse.PickupResponse, Pickup>() {
    override fun map(item: CreateNewShipmentResponse.PickupResponse): Pickup {
        // All three names are gathered before any throw, so the exception lists every null field
        // at once.
        val missingFields = listOfNotNull(
            "expiredAt".takeIf { item.expiredAt == null },
            "autoAssign".takeIf { item.autoAssign == null },
            "courierId".takeIf { item.courierId == null }
        )
        if (missingFields.isNotEmpty()) {
            // Throwing here means the !! on expiredAt and autoAssign below cannot meet null.
            // expiredAt is then parsed with a pattern ending in a literal Z.
            throw MissingFieldsException(missingFields)
        }
        // Name, address, note and coordinates are fixed empty or zero values, and the parcel list
        // is always empty.
        return Pickup(
            fullname = "",
            address = "",
            phoneNumber = null,
            latitude = 0.0,
            longitude = 0.0,
            note = "",
            expiredAt = ScheduleUtils.parseDate(item.expiredAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
            autoAssign = item.autoAssign!!,
            courierId = item.courierId,
            parcelDetails = listOf()
        )
    }
}
