/*
 * AnalyticsEvent for a registration result, reporting login state and success as raw Boolean
 * attributes under a fixed name.
 */
package analytics.register

import app.analytics3.AnalyticsEvent

class RegisterSuccessEvent(
  private val isLoggedIn: Boolean,
  private val isSuccess: Boolean
) : AnalyticsEvent {
  override fun getName(): String = "af_success_register"

  override fun getAttributes(): Map<String, Any>? = mutableMapOf(
      "af_logged_in" to isLoggedIn,
      "af_success" to isSuccess
    )
}
