/*
 * Pickup-tap event with a fixed name; its attributes are whatever the interface default returns.
 */
package analytics.appsflyer

import app.analytics3.AnalyticsEvent

class ClickPickupEvent : AnalyticsEvent {
    override fun getName(): String = "click_pickup"

    override fun getAttributes(): Map<String, Any>? {
        return super.getAttributes()
    }
}
