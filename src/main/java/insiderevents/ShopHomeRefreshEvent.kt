package insiderevents

import app.insider.tracking.InsiderTrackingEvent

/**
 * The shop home was shown again. The event carries no properties.
 */
class ShopHomeRefreshEvent : InsiderTrackingEvent {
    override val eventName: String
        get() = "shop_home_refresh"
}
