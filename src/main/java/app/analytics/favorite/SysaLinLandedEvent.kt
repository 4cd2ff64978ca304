package app.analytics.favorite

import app.insider.tracking.InsiderEvent2

/**
 * Overrides only the event name; no custom properties are supplied here.
 */
class SysaLinLandedEvent: InsiderEvent2 {
    override val eventName: String get() {
        return "favorite_pos_landed"
    }
}
