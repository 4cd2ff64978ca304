/*
 * Fixed-name analytics event whose only attribute is the login flag; getAttributes builds a new
 * map every call.
 */
package analytics.appsflyer

import app.analytics3.AnalyticsEvent

class CourierOnTheWayEvent(val isLoggedIn: Boolean) : AnalyticsEvent {
    override fun getName(): String = "af_courier_on_the_way"

    override fun getAttributes(): Map<String, Any>? {
        return mutableMapOf(
            "af_logged_in" to isLoggedIn
        )
    }
}
