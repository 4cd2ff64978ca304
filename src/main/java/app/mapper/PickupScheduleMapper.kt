/*
 * Converts a pickup schedule response into PickupSchedule, copying start, end and pickupTimeLimit
 * unchanged.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PickupScheduleResponse
import app.content.PickupSchedule
import app.base.Mapper

class PickupScheduleMapper : Mapper<PickupScheduleResponse, PickupSchedule>() {

    override fun map(item: PickupScheduleResponse): PickupSchedule {
        // All three fields are required, and any nulls are reported together in a single exception
        // before the assertions below run.
        val missingField = mutableListOf<String>()
        if (item.start == null) missingField.add("start")
        if (item.end == null) missingField.add("end")
        if (item.pickupTimeLimit == null) missingField.add("pickupTimeLimit")

        if (missingField.isNotEmpty()) {
            throw MissingFieldsException(missingFields = missingField)
        }

        return PickupSchedule(
            start = item.start!!,
            end = item.end!!,
            pickupTimeLimit = item.pickupTimeLimit!!,
        )
    }
}
