package referral

import app.insider.tracking.InsiderEvent2

class ReferralPageIntentionEvent(
    private val totalFriends: Int,
) : InsiderEvent2 {
    override val eventName: String get() = "referral_page_intention"
    /**
     * A new map is built on each read, so edits never persist.
     */
    override val customProperties: MutableMap<String, Any?> get() = mutableMapOf(
        "total_friends" to totalFriends
    )
}
