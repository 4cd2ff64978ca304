/*
 * Insider tracking event named check_tarif_opened, with no custom properties defined here.
 */
package app.analytics.shipping

import app.insider.tracking.InsiderTrackingEvent

class CheckTarifOpenedEvent : InsiderTrackingEvent {

    override val eventName: String
        get() = "check_tarif_opened"
}
