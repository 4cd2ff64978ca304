package analytics.banner

import app.analytics4.TrackableEvent

class BannerSwipeEvent(
  private val isUserLoggedIn: Boolean,
  private val position: Int
) : TrackableEvent {
  override val eventName: String
    get() = "banner_swipe"

  /**
   * These keys match BannerClickEvent's login_status and banner_position.
   */
  override val parameters: MutableMap<String, Any>
    get() = mutableMapOf(
      "login_status" to isUserLoggedIn.toYesNo(),
      "banner_position" to position
    )
}
