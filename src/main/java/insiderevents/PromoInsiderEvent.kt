/*
 * Builds the promo_click Insider event. hasHistories goes through toYesNo, and the promo code and
 * url are sent unchanged.
 */
package insiderevents

import app.insider.tracking.InsiderTrackingEvent

/**
 * The promo on the empty tracking search page was tapped.
 */
class PromoInsiderEvent(
    private val hasHistories: Boolean,
    private val promoCode: String,
    private val url: String
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "promo_click"

    override val customProperties: Map<String, Any>
        get() = mapOf(
            "has_histories" to toYesNo(hasHistories),
            "promo_code" to promoCode,
            "url" to url
        )
}
