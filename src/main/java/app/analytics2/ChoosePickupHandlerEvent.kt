/*
 * Reports which pickup handler was chosen as a trackable event, sending the caller's index
 * unchanged under the handler_options_number key.
 */
package app.analytics2

import app.analytics4.TrackableEvent

class ChoosePickupHandlerEvent(
    private val chosenHandler: String,
    private val index: Int,
) : TrackableEvent {
    override fun getEventName(): String = "choose_pickup_handler"
    override fun getParameters() = mutableMapOf(
        "chosen_handler" to chosenHandler,
        "handler_options_number" to index
    )
}
