/*
 * Reports a change of pickup handler as a trackable event whose only parameter is the previous
 * handler.
 */
package app.analytics2

import app.analytics4.TrackableEvent

class ChangePickupHandlerEvent(
    private val previousHandler: String,
) : TrackableEvent {
    override fun getEventName(): String = "change_pickup_handler"
    override fun getParameters() = mutableMapOf<String, Any?>(
        "previous_handler" to previousHandler,
    )
}
