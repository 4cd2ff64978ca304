/*
 * Maps one pickup time slot response into TimeSlot. It requires both startTimePickup and
 * endTimePickup and throws MissingFieldsException naming whichever are null.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ShipmentPickupResponse
import com.quavivik.services.consumer.domain.shipment.entity.TimeSlot
import app.base.Mapper

class TimeSlotMapper : Mapper<ShipmentPickupResponse.TimeSlotResponse, TimeSlot>() {
    override fun map(item: ShipmentPickupResponse.TimeSlotResponse): TimeSlot {
        val missingFields = arrayListOf<String>()
        if (item.startTimePickup == null) missingFields.add("startTimePickup")
        if (item.endTimePickup == null) missingFields.add("endTimePickup")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The two values are copied as they arrive. Nothing here parses them or checks that the
        // start comes before the end.
        return TimeSlot(
            startTimePickup = item.startTimePickup!!,
            endTimePickup = item.endTimePickup!!
        )
    }
}
