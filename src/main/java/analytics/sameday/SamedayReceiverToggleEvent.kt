/*
 * Receiver-toggle event reporting the origin and the toggle state; state goes in as a raw Boolean,
 * unlike the toYesNo conversion in LoyaltyHistoryOpenedEvent.
 */
package analytics.sameday

import app.analytics4.TrackableEvent

class SamedayReceiverToggleEvent(val origin: String, val state: Boolean) : TrackableEvent {
    override fun getEventName(): String = "sameday_input_receiver_toggle"

    override fun getParameters(): MutableMap<String, *> {
        return mutableMapOf(
            "origin" to origin,
            "state" to state
        )
    }
}
