/*
 * Describes the promo info click event for the Insider tracker. Both getters build a fresh map on
 * every read, holding the history flag, the promo theme and the destination.
 */
package app.analytics.promo

import app.insider.tracking.InsiderTrackingEvent

class PromoInfoEvent(
    private val hasAHistory: Boolean,
    private val promoTheme: String,
    private val directTo: String,
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "click_promo_info_lacak"

    override val customProperties: MutableMap<String, Any>
        get() = mutableMapOf(
            "has_a_history" to hasAHistory,
            "promo_theme" to promoTheme,
            "direct_to" to directTo,
        )
}
