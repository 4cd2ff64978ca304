/*
 * Insider tracking event for intent on the referral page, sending the friend count under
 * total_friends.
 */
package referral

import app.insider.tracking.InsiderTrackingEvent

class ReferralPageIntentionEvent(
    private val totalFriends: Int,
) : InsiderTrackingEvent {
    override val eventName: String get() = "referral_page_intention"
    /**
     * A new map is built on every read, so changes made to a returned map are not kept.
     */
    override val customProperties: MutableMap<String, Any?> get() = mutableMapOf(
        "total_friends" to totalFriends
    )
}
