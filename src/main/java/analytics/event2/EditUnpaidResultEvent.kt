/*
 * Reports the outcome of an unpaid-shipment edit as one of two analytics events, each carrying the
 * shipment type's analytics value and the group id.
 */
package analytics.event2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class EditUnpaidResultEvent(
    private val isSuccess: Boolean,
    private val shipmentType: ShipmentType,
    private val errorMessage: String?,
    private val groupId: String,
) : TrackableEvent {
    override fun getEventName(): String {
        return if (isSuccess) "success_edit_unpaid" else "failed_edit_unpaid"
    }

    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
            "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
            "group_id" to groupId
        ).apply {
            // The error_message key is present only for a non-null message, so a failure without
            // one sends just the two shared keys.
            if (errorMessage != null) put("error_message", errorMessage)
        }
    }
}
