/*
 * Declares the "first_open" analytics event, holding its name and no properties.
 */
package analytics.event4

import app.insider.tracking.InsiderTrackingEvent

class FirstOpenEvent : InsiderTrackingEvent {

    override val eventName: String = "first_open"
}
