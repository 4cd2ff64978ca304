package analytics.membership

import app.analytics4.TrackableEvent

/**
 * @param membershipLevel user status
 * @param categoryName name of the category
 */
class MembershipCategoryEvent(
    private val membershipLevel: String,
    private val categoryName: String
) : TrackableEvent {
    override fun getEventName(): String = "membership_category"

    /**
     * Pairs the user's membership level with the selected category name.
     */
    override fun getParameters(): Map<String, Any> =
        mutableMapOf(
            "membership_level" to membershipLevel,
            "category_name" to categoryName
        )

}
