/*
 * Converts a claim-detail shipment response into the claim domain Shipment by copying the shipment
 * id and parsing the creation time when one is present.
 */
package app.mapper

import app.base.Mapper
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.shipment.entity.ClaimDetailResponse
import com.quavivik.services.consumer.domain.claim.entity.Shipment

class ClaimShipmentMapper : Mapper<ClaimDetailResponse.Shipment, Shipment>() {
    override fun map(item: ClaimDetailResponse.Shipment): Shipment {
        // A null or empty createdAt gives null without calling the parser; any other string is
        // parsed with a pattern whose trailing Z is a quoted literal character.
        return Shipment(
            shipmentId = item.shipmentId,
            createdAt = item.createdAt.takeIf { it?.isNotEmpty() ?: false }?.let { ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        )
    }
}
