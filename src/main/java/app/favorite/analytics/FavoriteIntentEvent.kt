/*
 * Describes the favorite_intent event, reporting the pos name and the screen the user came from as
 * its two parameters.
 */
package app.favorite.analytics

import app.analytics4.TrackableEvent

class FavoriteIntentEvent(
    private val posName: String,
    private val previousScreen: String
) : TrackableEvent {

    override fun getEventName() = "favorite_intent"

    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
        "pos_name" to posName,
        "previous_screen" to previousScreen
    )
}
