/*
 * Declares the "stt_tracking_open" analytics event, which sends no custom properties.
 */
package analytics.event4

import app.insider.tracking.InsiderTrackingEvent

class SttTrackingOpenEvent: InsiderTrackingEvent {
    override val eventName: String get() = "stt_tracking_open"
}
