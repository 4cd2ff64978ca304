/*
 * Analytics event with a fixed name that reports one attribute, the caller-supplied login flag, in
 * a newly built mutable map.
 */
package analytics.appsflyer

import app.analytics3.AnalyticsEvent

class CourierOnTheWayCallEvent(val isLoggedIn: Boolean) : AnalyticsEvent {
    override fun getName(): String = "af_courier_on_the_way_telepon_button"

    override fun getAttributes(): Map<String, Any>? {
        return mutableMapOf(
            "af_logged_in" to isLoggedIn
        )
    }
}
