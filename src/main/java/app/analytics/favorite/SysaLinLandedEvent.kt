/*
 * Reports favorite_pos_landed with a fixed name and does not override customProperties, so the
 * interface's default applies.
 */
package app.analytics.favorite

import app.insider.tracking.InsiderTrackingEvent

class SysaLinLandedEvent: InsiderTrackingEvent {
    override val eventName: String get() {
        return "favorite_pos_landed"
    }
}
