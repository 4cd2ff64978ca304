package app.tracking.claim

import app.analytics4.TrackableEvent

class ClaimIntentEvent(
    private val packageId: String, private val isPod: Boolean, private val isOverdue: Boolean,
    private val previousScreen: String
) : TrackableEvent {
    override fun getEventName(): String = "claim_intent"

    /**
     * Both booleans go through toYesNo, and the package id through splitSttIds under "stt_id".
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "stt_id" to splitSttIds(packageId),
        "is_pod" to isPod.toYesNo(),
        "is_overdue" to isOverdue.toYesNo(),
        "previous_screen" to previousScreen
    )
}
