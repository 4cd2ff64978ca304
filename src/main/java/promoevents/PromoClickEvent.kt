package promoevents

import app.analytics4.TrackableEvent

/**
 * The promo on the empty tracking search page was tapped.
 */
class PromoClickEvent(
    private val hasHistories: Boolean,
    private val promoCode: String,
    private val url: String
) : TrackableEvent {
    override fun getEventName(): String = "promo_click"

    override fun getParameters(): Map<String, Any> = mapOf(
        "has_histories" to hasHistories,
        "promo_code" to promoCode,
        "url" to url
    )
}
