package analytics.membership

import app.analytics4.TrackableEvent

/**
 * @param membershipLevel user status
 * @param loyaltyPoint amount of user loyalty point
 */
class UseLoyaltyPointIntentEvent(
    private val membershipLevel: String,
    private val loyaltyPoint: Int
) : TrackableEvent {
    override fun getEventName(): String = "use_loyalty_point_intent"

    /**
     * The key is "loyalty_point_amount", not the property name, and the value is an Int.
     */
    override fun getParameters(): Map<String, Any> =
        mutableMapOf(
            "membership_level" to membershipLevel,
            "loyalty_point_amount" to loyaltyPoint
        )

}
