/*
 * Converts a server time response into DateTimeNow, requiring both serverTime and localTime and
 * reporting every null one together in one MissingFieldsException.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.DateTimeNowResponse
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import app.base.Mapper
import app.util2.ScheduleUtils

class DateTimeNowMapper : Mapper<DateTimeNowResponse, DateTimeNow>() {
    override fun map(item: DateTimeNowResponse): DateTimeNow {
        val missingFields = mutableListOf<String>()

        if (item.serverTime == null) {
            missingFields.add("serverTime")
        }
        if (item.localTime == null) {
            missingFields.add("localTime")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Only serverTime is parsed, through ScheduleUtils.parseDate. The quoted 'Z' in the
        // pattern is matched as a literal character, not read as a zone offset, and localTime is
        // passed through as received.
        return DateTimeNow(
            serverTime = ScheduleUtils.parseDate(
                item.serverTime!!,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            localTime = item.localTime!!
        )
    }
}
