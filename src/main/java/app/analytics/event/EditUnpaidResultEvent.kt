/*
 * Reports how editing an unpaid shipment ended, sending the shipment type and group id; isSuccess
 * chooses between the two event names.
 */
package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

class EditUnpaidResultEvent(
    private val isSuccess: Boolean,
    private val shipmentType: ShipmentType,
    private val errorMessage: String?,
    private val groupId: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = if (isSuccess) "success_edit_unpaid" else "failed_edit_unpaid"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>(
                "shipment_type" to shipmentType.shipmentTypeMixpanelEventValue,
                "group_id" to groupId
            ).apply {
                // error_message is added only when non-null, because the map's values are non-null
                // Any. It depends on errorMessage alone, so a success that carries a message still
                // sends it.
                errorMessage?.let { put("error_message", it) }
            }
        }
}
