package appsflyer

import app.analytics3.AnalyticsEvent

class AppsFlyerHomeEvent(
    private val isLoggedIn: Boolean,
    private val hasOutstanding: Boolean
) : AnalyticsEvent {
    override val name: String
        get() = "af_home"
    /**
     * Both flags are sent as booleans on every home event, in a map built fresh each read.
     */
    override val attributes: Map<String, Any>
        get() = mutableMapOf(
            "af_logged_in" to isLoggedIn,
            "af_has_outstanding" to hasOutstanding
        )

}
