package analytics.shipment

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.Shipment

class DropoffBarcodeOpenedEvent(private val shipment: Shipment) : TrackableEvent {
    override fun getEventName(): String = EVENT_NAME

    /**
     * shipment_id is a list with one entry per package. For example, package ids "A" and null give
     * ["A", ""]. Null detailPackage gives an empty list, and a null groupId gives "".
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        KEY_SHIPMENT_ID to shipment.detailPackage?.map { it.packageId ?: "" }.orEmpty(),
        KEY_GROUP_ID to (shipment.groupId.orEmpty()),
        KEY_SHIPMENT_TYPE to shipment.shipmentType.shipmentTypeMixpanelEventValue
    )

    companion object {
        private const val EVENT_NAME = "dropoff_barcode_opened"
        private const val KEY_SHIPMENT_ID = "shipment_id"
        private const val KEY_GROUP_ID = "group_id"
        private const val KEY_SHIPMENT_TYPE = "shipment_type"
    }
}
