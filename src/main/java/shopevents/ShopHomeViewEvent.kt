package shopevents

import app.analytics4.TrackableEvent

/**
 * The shop home was viewed, with how far it was scrolled, where it was opened from and the
 * affiliate data it was opened with.
 */
class ShopHomeViewEvent(
    private val isLoggedIn: Boolean,
    private val scrollPercentage: Double,
    private val source: String?,
    private val affiliateData: String?
) : TrackableEvent {
    override fun getEventName(): String = "shop_home_view"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "scroll_percentage" to scrollPercentage,
        "source" to source.orEmpty(),
        "affiliate" to affiliateData.orEmpty()
    )
}
