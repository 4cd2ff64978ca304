/*
 * Declares the analytics event named "dropoff", which carries no custom properties.
 */
package analytics.event4

import app.insider.tracking.InsiderTrackingEvent

class DropoffEvent: InsiderTrackingEvent {

    override val eventName: String get() = "dropoff"
}
