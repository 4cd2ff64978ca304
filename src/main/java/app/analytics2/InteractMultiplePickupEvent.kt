/*
 * Reports interaction with a multiple-pickup view, sending the last courier status as its single
 * parameter.
 */
package app.analytics2

import app.analytics4.TrackableEvent

class InteractMultiplePickupEvent(
    private val lastCourierStatus: String
) : TrackableEvent {
    override fun getEventName(): String = "interact_multiple_pickup"
    override fun getParameters(): MutableMap<String, String?> = mutableMapOf("last_courier_status" to lastCourierStatus)
}
