/*
 * Turns a PickupScheduleConfig into a PickupSchedule once both start and end are present, and
 * throws MissingFieldsException otherwise.
 */
package app.config.mapper

import app.content.PickupSchedule
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.PickupScheduleConfig
import app.base.Mapper

class PickupScheduleMapper : Mapper<PickupScheduleConfig, PickupSchedule>() {
    override fun map(item: PickupScheduleConfig): PickupSchedule {
        // Names are collected before throwing, so a config missing both fields reports [start,
        // end] rather than only the first.
        val missingFieldsList = mutableListOf<String>().apply {
            if (item.start == null) {
                add("start")
            }
            if (item.end == null) {
                add("end")
            }
        }
        if (missingFieldsList.isNotEmpty()) {
            throw MissingFieldsException(missingFieldsList)
        }
        return PickupSchedule(start = item.start!!, end = item.end!!)
    }
}
