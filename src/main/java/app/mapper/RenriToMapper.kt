/*
 * Turns a RenriToResponse into a RenriTo. It requires the shipment, courier and pickup-address
 * fields, and parses pickupTime only when that field has text.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.RenriToResponse
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo

class RenriToMapper : Mapper<RenriToResponse, RenriTo>() {

    override fun map(item: RenriToResponse): RenriTo {

        val fields = mutableListOf<String>()

        if (item.shipmentId == null) fields.add("shipmentId")
        if (item.courierId == null) fields.add("courierId")
        if (item.courierName == null) fields.add("courierName")
        if (item.pickupAddress == null) fields.add("pickupAddress")

        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        return RenriTo(
            shipmentId = item.shipmentId!!,
            courierId = item.courierId!!,
            courierName = item.courierName!!,
            pickupAddress = item.pickupAddress!!,
            pickupTime = if (item.pickupTime.isNullOrEmpty()) {
                null
            } else {
                // The other mappers quote 'Z' in their patterns, but this pattern has unquoted Z
                // letters, which in the usual date-pattern syntax read a zone offset. A
                // whitespace-only pickupTime is not caught by isNullOrEmpty and reaches this
                // parse.
                ScheduleUtils.createFormat(
                    "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                ).parse(item.pickupTime!!)
            }
        )
    }
}
