package analytics.event4

import app.insider.tracking.InsiderEvent2

/**
 * Overrides only the event name and sets no custom properties.
 */
class SttTrackingOpenEvent: InsiderEvent2 {
    override val eventName: String get() = "stt_tracking_open"
}
