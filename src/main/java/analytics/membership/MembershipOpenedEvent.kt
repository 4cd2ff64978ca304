package analytics.membership

import app.analytics4.TrackableEvent

/**
 * @param membershipLevel user status
 * @param previousScreen screen opened before
 * @param parcelPoint point remaining
 * @param newMembershipPage new membership
 */
class MembershipOpenedEvent(
    private val membershipLevel: String,
    private val previousScreen: String,
    private val parcelPoint: Double,
    private val newMembershipPage: Boolean
) : TrackableEvent {
    override fun getEventName(): String  = "membership_opened"

    /**
     * The parcel point is sent as a Double, the same as HomepageViewEvent's parcel_point.
     */
    override fun getParameters(): Map<String, Any>  =
        mutableMapOf(
            "membership_level" to membershipLevel,
            "previous_screen" to previousScreen,
            "parcel_point" to parcelPoint,
            "new_membership_page" to newMembershipPage
        )
}
