package analytics.promo

import app.analytics4.TrackableEvent

class PromoCheckTariffClickEvent(
  private val promoTheme: String,
  private val directTo: String
) : TrackableEvent {
  override val eventName: String
    get() = "click_banner_promo_check_tariff"

  /**
   * Both values pass unchanged, and the map is rebuilt per read.
   */
  override val parameters: MutableMap<String, Any>
    get() = mutableMapOf(
      "promo_theme" to promoTheme,
      "direct_to" to directTo
    )
}
