package analyticsmodel

import app.analytics4.TrackableEvent

/**
 * Logged when the user answers the saved-draft prompt: a dismissed draft is deleted, otherwise it
 * is used.
 */
class DraftShipmentEvent(
    private val isDraftDismissed: Boolean,
    private val shipmentType: String
) : TrackableEvent {

    override fun getEventName(): String = if (isDraftDismissed) "delete_draft" else "use_draft"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "shipment_type" to shipmentType
    )
}
