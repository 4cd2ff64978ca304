/*
 * Converts a parcel point response into ParcelPoint, requiring totalPoint and totalPointPending
 * and treating expiredAt as optional.
 */
package app.mapper

import com.quavivik.services.consumer.data.balance.entity.ParcelPointResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import app.balance2.ParcelPoint
import app.util2.ScheduleUtils
import app.base.Mapper
import kotlin.math.floor

class ParcelPointMapper : Mapper<ParcelPointResponse, ParcelPoint>() {
    override fun map(item: ParcelPointResponse): ParcelPoint {
        val missingFields = arrayListOf<String>()

        if (item.totalPoint == null) missingFields.add("totalPoint")
        if (item.totalPointPending == null) missingFields.add("totalPointPending")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return ParcelPoint(
            totalPoint = floor(item.totalPoint!!),
            totalPointPending = item.totalPointPending!!,
            expiredAt = if (item.expiredAt.isNullOrEmpty()) null else {
                // A null or empty expiredAt yields null. Otherwise the pattern with a zone offset
                // is tried first and, on any exception, the literal 'Z' pattern is tried. A
                // failure of that second parse propagates out of map.
                try {
                    val format = ScheduleUtils.createFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                    format.parse(item.expiredAt!!)
                } catch (_: Exception) {
                    val format = ScheduleUtils.createFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    format.parse(item.expiredAt!!)
                }
            }
        )
    }
}
