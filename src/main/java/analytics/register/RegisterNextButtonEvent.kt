package analytics.register

import app.analytics3.AnalyticsEvent

class RegisterNextButtonEvent(
  private val isLoggedIn: Boolean,
  private val isFilled: Boolean
) : AnalyticsEvent {
  override val name: String
    get() = "af_register_selanjutnya_button"

  /**
   * A new map is built on every read, so edits to it are not kept.
   */
  override val attributes: MutableMap<String, Any>
    get() = mutableMapOf(
      "af_logged_in" to isLoggedIn,
      "af_filled" to isFilled
    )
}
