/*
 * Analytics event named homepage that reports login state, the previous screen and the total
 * tagihan amount.
 */
package app.analytics.event3

import app.analytics4.TrackableEvent

class HomepageEvent(
    private val isUserLoggedIn: Boolean,
    private val screen: String,
    private val totalTagihan: Double
) : TrackableEvent {

    override fun getEventName(): String = "homepage"

    /**
     * Only the login flag is converted by toYesNo; totalTagihan stays a Double and screen goes out
     * under the previous_screen key.
     */
    override fun getParameters(): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            "login_status" to isUserLoggedIn.toYesNo(),
            "previous_screen" to screen,
            "total_tagihan" to totalTagihan
        )

        return map
    }
}
