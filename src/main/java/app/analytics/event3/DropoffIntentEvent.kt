/*
 * Analytics event named dropoff_intent that reports whether the user is logged in and which
 * product type they were viewing.
 */
package app.analytics.event3

import app.analytics4.TrackableEvent

class DropoffIntentEvent(
    private val isUserLoggedIn: Boolean,
    private val productType: String
) : TrackableEvent {

    override fun getEventName(): String = "dropoff_intent"

    /**
     * Builds a new map on each call, with the login flag passed through toYesNo and the product
     * type sent unchanged.
     */
    override fun getParameters(): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            "login_status" to isUserLoggedIn.toYesNo(),
            "product_type" to productType,
        )

        return map
    }
}
