/*
 * Maps a courier rating status response to RatingCourierStatus. It requires courierId, courierName
 * and pickupAddress and throws MissingFieldsException listing whichever of them are null.
 */
package app.mapper

import app.base.Mapper
import app.util.orTrue
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.RatingCourierStatusResponse
import com.quavivik.services.consumer.domain.shipment.entity.RatingCourierStatus

class RatingCourierStatusMapper : Mapper<RatingCourierStatusResponse, RatingCourierStatus>() {

    override fun map(item: RatingCourierStatusResponse): RatingCourierStatus {
        val missingFields = mutableListOf<String>()
        if (item.courierId == null) missingFields.add("courierId")
        if (item.courierName == null) missingFields.add("courierName")
        if (item.pickupAddress == null) missingFields.add("pickupAddress")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        return RatingCourierStatus(
            courierId = item.courierId!!,
            courierName = item.courierName!!,
            pickupAddress = item.pickupAddress!!,
            pickupTime = item.pickupTime?.takeIf { it.isNotEmpty() }?.let {
                // Reached only for a non-null, non-empty pickupTime; a null or empty value leaves
                // pickupTime null without any parse. The pattern ends in an offset field, so the
                // text must carry a zone offset.
                ScheduleUtils.createFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").parse(it)
            },
            isRated = item.isRated.orTrue()
        )
    }
}
