/*
 * Tracking event for the sender details step, reporting the upper-cased origin and whether the
 * sender was saved, passed through toYesNo.
 */
package app.analytics.dropoff

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent
import java.util.Locale

class SenderDetailsEvent(
    private val origin: String,
    private val isSenderSaved: Boolean
) : TrackingEvent {
    override val eventName: String
        get() = "dropoff_details_pengirim"

    override val customProperties: MutableMap<String, Any>
        get() = mutableMapOf(
            "origin" to origin.uppercase(Locale.ROOT),
            "is_sender_saved" to toYesNo(isSenderSaved)
        )
}
