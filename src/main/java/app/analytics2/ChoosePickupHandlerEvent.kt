package app.analytics2

import app.analytics4.TrackableEvent

class ChoosePickupHandlerEvent(
    private val chosenHandler: String,
    private val index: Int,
) : TrackableEvent {
    override val eventName: String = "choose_pickup_handler"
    /**
     * The caller's index goes out unchanged as handler_options_number.
     */
    override val parameters get() = mutableMapOf(
        "chosen_handler" to chosenHandler,
        "handler_options_number" to index
    )
}
