/*
 * Builds the click_promo_info_lacak TrackableEvent, whose parameters carry the history flag as a
 * raw Boolean plus the promo theme and direct-to strings.
 */
package app.analytics.paketmu

import app.analytics4.TrackableEvent

class ClickPromoInfoLacakEvent(
    private val hasAHistory: Boolean,
    private val promoTheme: String,
    private val directTo: String
) : TrackableEvent {

    override fun getEventName(): String = "click_promo_info_lacak"

    override fun getParameters(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("has_a_history", hasAHistory)
        put("promo_theme", promoTheme)
        put("direct_to", directTo)
    }
}
