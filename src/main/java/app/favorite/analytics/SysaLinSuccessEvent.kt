/*
 * Describes the favorite_pos_success event, reporting the pos name, its city, the previous screen
 * and the favorite source, the last under the favorit_source key.
 */
package app.favorite.analytics

import app.analytics4.TrackableEvent

class SysaLinSuccessEvent(
    private val posName: String,
    private val city: String,
    private val previousScreen: String,
    private val favoriteSources: String
) : TrackableEvent {

    override fun getEventName() = "favorite_pos_success"

    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
        "pos_name" to posName,
        "pos_city" to city,
        "previous_screen" to previousScreen,
        "favorit_source" to favoriteSources
    )
}
