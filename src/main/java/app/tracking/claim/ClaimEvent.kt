package app.tracking.claim

import app.analytics4.TrackableEvent

class ClaimEvent(
    private val totalBill: Int, private val loginStatus: Boolean,
    private val previousScreen: String
) : TrackableEvent {
    override fun getEventName(): String = "claim"

    /**
     * Login status goes through toYesNo instead of being sent as a raw Boolean.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "total_tagihan" to totalBill,
        "login_status" to loginStatus.toYesNo(),
        "previous_screen" to previousScreen
    )
}
