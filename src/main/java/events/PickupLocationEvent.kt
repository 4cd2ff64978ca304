package events

import app.analytics4.TrackableEvent

/**
 * The pickup location of a pickup of [pickupType] was chosen in [city].
 */
class PickupLocationEvent(
    private val pickupType: String,
    private val sourcePage: String,
    private val isNewUser: Boolean,
    private val city: String
) : TrackableEvent {
    override fun getEventName(): String = "pickup_location"

    override fun getParameters(): Map<String, Any> = mapOf(
        "pickup_type" to pickupType,
        "source_page" to sourcePage,
        "is_new_user" to isNewUser,
        "city" to city
    )
}
