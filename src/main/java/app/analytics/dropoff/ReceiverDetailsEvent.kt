/*
 * Tracking event for the receiver details step, carrying the route and whether saved receiver and
 * sender data were used.
 */
package app.analytics.dropoff

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent
import java.util.Locale

class ReceiverDetailsEvent(
    private val origin: String,
    private val destination: String,
    private val isReceiverSaved: Boolean,
    private val isUsingSavedSender: Boolean
) : TrackingEvent {
    override val eventName: String
        get() = "dropoff_details_penerima"

    /**
     * Origin and destination are upper-cased with the root locale so the text does not change with
     * device language; both flags go through toYesNo.
     */
    override val customProperties: MutableMap<String, Any>
        get() = mutableMapOf(
            "origin" to origin.uppercase(Locale.ROOT),
            "destination" to destination.uppercase(Locale.ROOT),
            "is_receiver_saved" to toYesNo(isReceiverSaved),
            "is_saved_sender_used" to toYesNo(isUsingSavedSender)
        )
}
