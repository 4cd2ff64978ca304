/*
 * Packages a banner tap as a tracking event: a fixed name plus parameters for login state,
 * position, banner id, title, URL and override flag.
 */
package analytics.banner

import app.analytics4.TrackableEvent

class BannerClickEvent(
  private val isUserLoggedIn: Boolean,
  private val position: Int,
  private val bannerId: Long,
  private val bannerTitle: String,
  private val bannerUrl: String,
  private val isBannerOverride: Boolean
) : TrackableEvent {
  override fun getEventName(): String = "banner_click"

  /**
   * A fresh map is built on each call, and both flags pass through toYesNo().
   */
  override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
      "login_status" to isUserLoggedIn.toYesNo(),
      "banner_position" to position,
      "banner_id" to bannerId,
      "banner_title" to bannerTitle,
      "banner_url" to bannerUrl,
      "is_banner_override" to isBannerOverride.toYesNo()
    )
}
