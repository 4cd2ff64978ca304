/*
 * Tracking event for a banner swipe, reporting login state through toYesNo() and the banner
 * position as a raw integer.
 */
package analytics.banner

import app.analytics4.TrackableEvent

class BannerSwipeEvent(
  private val isUserLoggedIn: Boolean,
  private val position: Int
) : TrackableEvent {
  override fun getEventName(): String = "banner_swipe"

  override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
      "login_status" to isUserLoggedIn.toYesNo(),
      "banner_position" to position
    )
}
