package analytics.register

import app.analytics3.AnalyticsEvent

class RegisterSuccessEvent(
  private val isLoggedIn: Boolean,
  private val isSuccess: Boolean
) : AnalyticsEvent {
  override val name: String
    get() = "af_success_register"

  /**
   * The getter rebuilds this map on each access, so edits are lost.
   */
  override val attributes: MutableMap<String, Any>
    get() = mutableMapOf(
      "af_logged_in" to isLoggedIn,
      "af_success" to isSuccess
    )
}
