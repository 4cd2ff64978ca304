package favoriteevents

import app.analytics4.TrackableEvent

/**
 * The account [accountName] changed its favourite post to [posName]. The reason is sent only when
 * one was given.
 */
class ChangeFavoritePosEvent(
    private val accountName: String,
    private val posName: String,
    private val reason: String?
) : TrackableEvent {
    override fun getEventName(): String = "change_favorite_pos"

    override fun getParameters(): Map<String, Any> = mutableMapOf<String, Any>(
        "account_name" to accountName,
        "pos_name" to posName
    ).apply {
        reason?.let { put("reason", it) }
    }
}
