/*
 * Describes the favorite_intent event for the Insider tracking interface, with pos_name and
 * previous_screen properties; each read of customProperties builds a new map from the constructor
 * values.
 */
package app.analytics.favorite

import app.insider.tracking.InsiderTrackingEvent

class FavoriteIntentEvent(
    private val posName: String,
    private val previousScreen: String,
): InsiderTrackingEvent {
    override val eventName: String get() {
        return "favorite_intent"
    }

    override val customProperties: Map<String, Any>? get() {
        return mutableMapOf(
            "pos_name" to posName,
            "previous_screen" to previousScreen
        )
    }
}
