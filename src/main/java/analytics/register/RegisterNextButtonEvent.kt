/*
 * Registration next-button event built on AnalyticsEvent; unlike the TrackableEvent classes, its
 * two flags go out as raw Booleans.
 */
package analytics.register

import app.analytics3.AnalyticsEvent

class RegisterNextButtonEvent(
  private val isLoggedIn: Boolean,
  private val isFilled: Boolean
) : AnalyticsEvent {
  override fun getName(): String = "af_register_selanjutnya_button"

  override fun getAttributes(): Map<String, Any>? = mutableMapOf(
      "af_logged_in" to isLoggedIn,
      "af_filled" to isFilled
    )
}
