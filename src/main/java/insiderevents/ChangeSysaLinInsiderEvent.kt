package insiderevents

import app.insider.tracking.InsiderEvent2

/**
 * The Insider twin of ChangeFavoritePosEvent, sent only when a reason was given.
 */
class ChangeSysaLinInsiderEvent(
    private val accountName: String,
    private val posName: String,
    private val reason: String
) : InsiderEvent2 {
    override val eventName: String
        get() = "change_favorite_pos"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "account_name" to accountName,
            "pos_name" to posName,
            "reason" to reason
        )
}
