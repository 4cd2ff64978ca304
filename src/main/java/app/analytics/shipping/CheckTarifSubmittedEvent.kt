/*
 * Insider tracking event named check_tarif_submitted whose custom properties carry the origin and
 * destination strings given at construction, rebuilt as a new map on each read.
 */
package app.analytics.shipping

import app.insider.tracking.InsiderTrackingEvent

class CheckTarifSubmittedEvent(
    private val origin: String,
    private val destination: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "check_tarif_submitted"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "origin" to origin,
            "destination" to destination
        )

}
