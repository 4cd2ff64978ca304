package analytics.event4

import app.insider.tracking.InsiderEvent2

/**
 * Overrides only the event name and sets no custom properties.
 */
class FirstOpenEvent : InsiderEvent2 {

    override val eventName: String = "first_open"
}
