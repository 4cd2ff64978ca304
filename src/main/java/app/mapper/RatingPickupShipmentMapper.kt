/*
 * Maps a pickup rating response to RatingPickupShipment without any required fields. Absent values
 * take the defaults given by orEmpty, orTrue and orZero, so this mapper never throws
 * MissingFieldsException.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.PackageDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.RatingPickupShipment
import app.util.orZero
import app.util.orTrue
import app.util2.ScheduleUtils
import app.base.Mapper

class RatingPickupShipmentMapper :
    Mapper<PackageDetailResponse.RatingPickupShipmentResponse, RatingPickupShipment>() {
    override fun map(item: PackageDetailResponse.RatingPickupShipmentResponse): RatingPickupShipment {
        return RatingPickupShipment(
            item.shipmentIdentifier.orEmpty(),
            item.isPickupRated.orTrue(),
            item.courierId.orZero(),
            item.courierName.orEmpty(),
            if (item.pickupTime.isNullOrEmpty()) null
            else ScheduleUtils.parseDate(item.pickupTime!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
    }
}
