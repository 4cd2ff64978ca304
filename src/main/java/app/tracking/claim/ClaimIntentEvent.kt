package app.tracking.claim

import app.analytics4.TrackableEvent

class ClaimIntentEvent(
    private val packageId: String, private val isPod: Boolean, private val isOverdue: Boolean,
    private val previousScreen: String
) : TrackableEvent {
    override fun getEventName(): String = "claim_intent"

    /**
     * Both booleans go through toFlag, and the package id through sttIds under "stt_id".
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "stt_id" to sttIds(packageId),
        "is_pod" to isPod.toFlag(),
        "is_overdue" to isOverdue.toFlag(),
        "previous_screen" to previousScreen
    )
}
