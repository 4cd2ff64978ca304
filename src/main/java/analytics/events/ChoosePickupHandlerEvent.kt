/*
 * Describes the choose_pickup_handler tracking event, reporting the chosen handler and how many
 * handler options were offered as two custom properties.
 */
package analytics.events

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class ChoosePickupHandlerEvent(
    @JvmField val chosenHandler: String,
    @JvmField val handlerOptionsNumber: Int
) : TrackingEvent {
    override val eventName: String
        get() = "choose_pickup_handler"

    override val customProperties: Map<String, Any>
        get() {
            return mutableMapOf<String, Any>().apply {
                put("chosen_handler", chosenHandler)
                // The count is stored as an Int, not converted to text.
                put("handler_options_number", handlerOptionsNumber)
            }
        }
}
