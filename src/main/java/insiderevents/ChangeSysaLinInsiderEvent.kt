package insiderevents

import app.insider.tracking.InsiderTrackingEvent

/**
 * The Insider twin of ChangeFavoritePosEvent, sent only when a reason was given.
 */
class ChangeSysaLinInsiderEvent(
    private val accountName: String,
    private val posName: String,
    private val reason: String
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "change_favorite_pos"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "account_name" to accountName,
            "pos_name" to posName,
            "reason" to reason
        )
}
