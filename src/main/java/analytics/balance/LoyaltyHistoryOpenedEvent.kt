/*
 * Reports that loyalty history was opened, with the previous screen, an Int point amount and the
 * login state.
 */
package analytics.balance

import app.analytics4.TrackableEvent

class LoyaltyHistoryOpenedEvent(
    val previousScreen: String,
    val loyaltyPointAmount: Int,
    val isLogin: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "loyalty_history_opened"

    /**
     * Returns a non-null map; the login Boolean is converted by the toYesNo extension rather than
     * passed through raw.
     */
    override fun getParameters(): MutableMap<String, *> {
        return mutableMapOf(
            "previous_screen" to previousScreen,
            "loyalty_point_amount" to loyaltyPointAmount,
            "login_status" to isLogin.toYesNo()
        )
    }
}
