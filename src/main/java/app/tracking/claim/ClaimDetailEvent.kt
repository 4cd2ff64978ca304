package app.tracking.claim

import app.analytics4.TrackableEvent

class ClaimDetailEvent(
    private val claimId: Long,
    private val packageId: String,
    private val email: String,
    private val claimCategory: String,
    private val claimStatus: String,
    private val previousScreen: String,
    private val productType: String
) : TrackableEvent {
    override fun getEventName(): String = "claim_detail_opened"

    /**
     * A new map is built on each call. The package id is passed through splitSttIds and sent as
     * "stt_id"; claim_id stays a Long.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "claim_id" to claimId,
        "stt_id" to splitSttIds(packageId),
        "user_email" to email,
        "claim_category" to claimCategory,
        "claim_status" to claimStatus,
        "previous_screen" to previousScreen,
        "product_type" to productType
    )
}
