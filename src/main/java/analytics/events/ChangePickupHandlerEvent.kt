/*
 * Describes the change_pickup_handler tracking event, whose only custom property,
 * previous_handler, holds the handler string given at construction.
 */
package analytics.events

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class ChangePickupHandlerEvent(
    @JvmField val previousHandler: String
) : TrackingEvent {
    override val eventName: String
        get() = "change_pickup_handler"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                put("previous_handler", previousHandler)
            }
        }
}
