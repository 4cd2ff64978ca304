/*
 * Reports a swipe between membership levels as "membership_swipe". It sends the user's current
 * level, the level being viewed and the new-page flag.
 */
package analytics.membership

import app.analytics4.TrackableEvent

/**
 * @param currentMembershipLevel user status
 * @param membershipLevelViewed membership level viewed
 * @param newMembershipPage new membership
 */
class MembershipSwipeEvent(
    private val currentMembershipLevel: String,
    private val membershipLevelViewed: String,
    private val newMembershipPage: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "membership_swipe"

    override fun getParameters(): Map<String, Any> =
        mutableMapOf(
            "membership_level" to currentMembershipLevel,
            "membership_level_viewed" to membershipLevelViewed,
            "new_membership_page" to newMembershipPage
        )

}
