package shipmentevent

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType

/**
 * The sender detail of a shipment of this type was opened; [isUserExperienced] tells whether the
 * user has been through this form before.
 */
class ShipmentDetailEvent(
    private val shipmentType: ShipmentType,
    private val isUserExperienced: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "shipment_detail"

    override fun getParameters(): Map<String, Any> = mapOf(
        "shipment_type" to shipmentType.value,
        "is_user_experienced" to isUserExperienced
    )
}
