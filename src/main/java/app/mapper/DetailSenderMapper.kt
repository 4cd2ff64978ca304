/*
 * Turns the sender block of a consignee form response into a DetailSender. It requires a name and
 * phone number and passes most other fields through unchanged, nulls included. Only expiredAt is
 * converted, and only when it holds text, so an empty or whitespace-only value maps to null
 * instead of reaching the date parser.
 */
package app.mapper

import app.base.Mapper
import app.util.orFalse
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ConsigneeFormRequestItemResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DetailSender

class DetailSenderMapper : Mapper<ConsigneeFormRequestItemResponse.DetailSenderResponse, DetailSender>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: ConsigneeFormRequestItemResponse.DetailSenderResponse): DetailSender {
        val missingFields = mutableListOf<String>()

        // Address and coordinates are not checked, so a sender can be built with them null.
        if (item.fullname == null) missingFields.add("fullname")
        if (item.phoneNumber == null) missingFields.add("phoneNumber")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The phone string is wrapped in PhoneNumber as given, and parcelDetails falls back to an
        // empty list when absent.
        return DetailSender(
            fullname = item.fullname!!,
            address = item.address,
            phoneNumber = PhoneNumber(item.phoneNumber!!),
            latitude = item.latitude,
            longitude = item.longitude,
            note = item.note,
            expiredAt = item.expiredAt?.takeIf { it.isNotBlank() }?.let {
                // This pattern expects milliseconds (.SSS) before the Z, unlike the createdAt
                // pattern used by the shipment mappers.
                ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            },
            autoAssign = item.autoAssign.orFalse(),
            courierId = item.courierId,
            parcelDetails = item.parcelDetails ?: listOf(),
            dispatchAt = item.dispatchAt,
            timeZone = item.timeZone,
            pickupSchedule = item.pickupSchedule,
            origin = item.origin,
            isDropshipper = item.isDropshipper.orFalse(),
            referencePoint = item.referencePoint
        )
    }
}
