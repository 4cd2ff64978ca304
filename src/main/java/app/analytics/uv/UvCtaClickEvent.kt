package app.analytics.uv

import app.analytics4.TrackableEvent

class UvCtaClickEvent(
    private val loginStatus: Boolean,
    val pageSource: String
) : TrackableEvent {

    override fun getEventName(): String = "uv_cta_click"

    override fun getParameters(): Map<String, Any> {
        // login_status is the result of toYesNo, not the raw Boolean.
        return mutableMapOf<String, Any>(
            "login_status" to loginStatus.toYesNo(),
            "page_source" to pageSource
        )
    }
}
