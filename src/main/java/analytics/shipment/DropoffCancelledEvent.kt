/*
 * Builds the dropoff_cancelled TrackableEvent from a Shipment and the chosen cancellation reason.
 * getParameters gathers six values, and two of them come from getShipmentIds and getGroupId, which
 * both branch on whether the shipment type is DROPOFF.
 */
package analytics.shipment

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class DropoffCancelledEvent(
    private val shipment: Shipment,
    private val cancellationId: String,
    private val cancellationNote: String
) : TrackableEvent {

    override fun getEventName(): String = EVENT_NAME

    /**
     * Origin comes from the first package only. Null or empty detailPackage gives "".
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        KEY_SHIPMENT_ID to getShipmentIds(),
        KEY_GROUP_ID to getGroupId(),
        KEY_CANCELLATION_REASON_ID to cancellationId,
        KEY_CANCELLATION_REASON_NOTE to cancellationNote,
        KEY_SHIPMENT_TYPE to shipment.shipmentType.shipmentTypeMixpanelEventValue,
        KEY_ORIGIN to shipment.detailPackage?.firstOrNull()?.origin.orEmpty()
    )

    /**
     * Only DROPOFF shipments report their group. Any other type, or a null groupId, gives an empty
     * string.
     */
    private fun getGroupId(): String {
        return if (shipment.shipmentType == ShipmentType.DROPOFF) {
            shipment.groupId.orEmpty()
        } else {
            ""
        }
    }

    /**
     * For a DROPOFF shipment, package ids "A" and null give ["A", ""], and a null detailPackage
     * gives an empty list. Any other type gives a one-item list of shipment.id; for example, id
     * "X" gives ["X"].
     */
    private fun getShipmentIds(): Any {
        return if (shipment.shipmentType == ShipmentType.DROPOFF) {
            shipment.detailPackage?.map { it.packageId ?: "" }.orEmpty()
        } else {
            listOf(shipment.id)
        }
    }

    companion object {
        private const val EVENT_NAME = "dropoff_cancelled"
        private const val KEY_SHIPMENT_ID = "shipment_id"
        private const val KEY_GROUP_ID = "group_id"
        private const val KEY_CANCELLATION_REASON_ID = "cancellation_reason_id"
        private const val KEY_CANCELLATION_REASON_NOTE = "cancellation_reason_note"
        private const val KEY_SHIPMENT_TYPE = "shipment_type"
        private const val KEY_ORIGIN = "origin"
    }
}
