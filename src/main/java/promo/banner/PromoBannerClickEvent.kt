package promo.banner

import app.insider.tracking.InsiderTrackingEvent

/**
 * Describes a promo banner click as a tracking event carrying the promo theme and destination.
 * Every read of customProperties builds a new map.
 */
internal class PromoBannerClickEvent(
    val promoTheme: String,
    val directTo: String
) : InsiderTrackingEvent {

    override val eventName: String get() = "click_banner_promo_check_tariff"

    override val customProperties: MutableMap<String, Any> get() = mutableMapOf(
        "promo_theme" to promoTheme,
        "direct_to" to directTo
    )
}
