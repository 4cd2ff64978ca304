/*
 * Builds an analytics event named af_home that carries two boolean attributes, af_logged_in and
 * af_has_outstanding, taken from the constructor flags.
 */
package appsflyer

import app.analytics3.AnalyticsEvent

class AppsFlyerHomeEvent(
    private val isLoggedIn: Boolean,
    private val hasOutstanding: Boolean
) : AnalyticsEvent {
    override fun getName(): String = "af_home"
    override fun getAttributes(): Map<String, Any>? = mutableMapOf(
            "af_logged_in" to isLoggedIn,
            "af_has_outstanding" to hasOutstanding
        )

}
