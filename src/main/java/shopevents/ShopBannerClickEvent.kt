/*
 * Each getParameters call returns a new three-entry map keyed is_logged_in, banner_title and
 * banner_link, under the event name shop_banner_click.
 */
package shopevents

import app.analytics4.TrackableEvent

/**
 * A banner on the shop home was tapped.
 */
class ShopBannerClickEvent(
    private val isLoggedIn: Boolean,
    private val bannerTitle: String,
    private val bannerLink: String
) : TrackableEvent {
    override fun getEventName(): String = "shop_banner_click"

    override fun getParameters(): Map<String, Any> = mapOf(
        "is_logged_in" to isLoggedIn,
        "banner_title" to bannerTitle,
        "banner_link" to bannerLink
    )
}
