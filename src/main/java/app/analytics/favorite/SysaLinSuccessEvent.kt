/*
 * Reports favorite_pos_success with pos_name, pos_city and previous_screen properties; its
 * customProperties type is non-null, which Kotlin allows as an override of the nullable property
 * type.
 */
package app.analytics.favorite

import app.insider.tracking.InsiderTrackingEvent

class SysaLinSuccessEvent(
    private val posName: String,
    private val city: String,
    private val previousScreen: String,
): InsiderTrackingEvent {
    override val eventName: String get() {
        return "favorite_pos_success"
    }

    override val customProperties: Map<String, Any> get() {
        return mutableMapOf(
            "pos_name" to posName,
            "pos_city" to city,
            "previous_screen" to previousScreen
        )
    }
}
