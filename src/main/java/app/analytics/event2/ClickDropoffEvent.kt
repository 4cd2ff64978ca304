package app.analytics.event2

import app.analytics3.AnalyticsEvent

/**
 * The drop-off counterpart of ClickPickupEvent: a name with no attributes of its own.
 */
class ClickDropoffEvent : AnalyticsEvent {
    override fun getName(): String = "click_dropoff"
}
