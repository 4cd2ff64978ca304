/*
 * Maps a pickup response into a Pickup, checking seven required fields first and throwing one
 * MissingFieldsException that lists all absent names. After that it wraps the phone number, parses
 * two timestamp strings with ScheduleUtils and maps an optional time slot through TimeSlotMapper.
 * courierId is passed through as given.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPickupResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import app.util.orFalse
import app.util2.ScheduleUtils
import app.base.Mapper

class ShipmentPickupMapper(
    private val timeSlotMapper: TimeSlotMapper
) : Mapper<ShipmentPickupResponse, Pickup>() {
    override fun map(item: ShipmentPickupResponse): Pickup {
        val missingFields = mutableListOf<String>()
        if (item.fullname == null) {
            missingFields.add("fullname")
        }
        if (item.address == null) {
            missingFields.add("address")
        }
        if (item.phoneNumber == null) {
            missingFields.add("phoneNumber")
        }
        if (item.latitude == null) {
            missingFields.add("latitude")
        }
        if (item.longitude == null) {
            missingFields.add("longitude")
        }
        if (item.note == null) {
            missingFields.add("note")
        }
        if (item.expiredAt == null) {
            missingFields.add("expiredAt")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // parcelDetails always starts empty. A null autoAssign becomes false and a null
        // dispatchAt becomes "".
        return Pickup(
            fullname = item.fullname!!,
            address = item.address!!,
            phoneNumber = PhoneNumber(item.phoneNumber!!),
            latitude = item.latitude!!,
            longitude = item.longitude!!,
            note = item.note!!,
            expiredAt = item.expiredAt?.takeIf { it.isNotBlank() }?.let {
                // expiredAt passed the null check, yet a blank or whitespace-only value still ends
                // up as null here rather than being parsed or reported as missing.
                ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            },
            autoAssign = item.autoAssign.orFalse(),
            courierId = item.courierId,
            parcelDetails = emptyList(),
            dispatchAt = item.dispatchAt.orEmpty(),
            pickupTime = item.pickupTime?.takeIf { it.isNotBlank() }?.let {
                // pickupTime is optional: null or blank gives null. Otherwise it is parsed with
                // the same pattern as expiredAt, where T and Z are quoted literal characters.
                ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            },
            timeSlot = item.timeSlot?.let { timeSlotMapper.map(it) }
        )
    }
}
