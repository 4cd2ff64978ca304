package insiderevents

import app.insider.tracking.InsiderEvent2

/**
 * The shop home was shown again. The event carries no properties.
 */
class ShopHomeRefreshEvent : InsiderEvent2 {
    override val eventName: String
        get() = "shop_home_refresh"
}
