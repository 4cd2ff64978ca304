/*
 * Analytics event named pop_up_banner_clicked that reports login state and the clicked banner's
 * URL.
 */
package app.analytics.event3

import app.analytics4.TrackableEvent

class PopUpBannerClickedEvent(
    private val loginStatus: Boolean,
    private val bannerUrl: String
) : TrackableEvent {

    override fun getEventName(): String = "pop_up_banner_clicked"

    override fun getParameters(): Map<String, Any> {
        // bannerUrl is sent as given, and only the login flag passes through toYesNo.
        val map = mutableMapOf<String, Any>(
            "login_status" to loginStatus.toYesNo(),
            "banner_url" to bannerUrl
        )

        return map
    }
}
