package shopevents

import app.analytics4.TrackableEvent

/**
 * The shop home was opened through an affiliate link.
 */
class ShopHomeAffiliateEvent(
    private val isLoggedIn: Boolean,
    private val affiliateData: String?
) : TrackableEvent {
    override fun getEventName(): String = "shop_home_affiliate"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "affiliate" to affiliateData.orEmpty()
    )
}
