package app.analytics.shipping

import app.insider.tracking.InsiderEvent2

/**
 * Carries only an event name and overrides no custom properties.
 */
class CheckTarifOpenedEvent : InsiderEvent2 {

    override val eventName: String
        get() = "check_tarif_opened"
}
