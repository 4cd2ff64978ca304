/*
 * Tracking event for a promo check-tariff banner click, sending the promo theme and its target as
 * two string parameters.
 */
package analytics.promo

import app.analytics4.TrackableEvent

class PromoCheckTariffClickEvent(
  private val promoTheme: String,
  private val directTo: String
) : TrackableEvent {
  override fun getEventName(): String = "click_banner_promo_check_tariff"

  override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
      "promo_theme" to promoTheme,
      "direct_to" to directTo
    )
}
