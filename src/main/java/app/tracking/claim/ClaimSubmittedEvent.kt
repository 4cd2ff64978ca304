package app.tracking.claim

import app.analytics4.TrackableEvent

class ClaimSubmittedEvent(
    private val claimId: String,
    private val externalClaimId: String,
    private val claimType: String,
    private val claimStatus: String,
    private val productType: String,
    private val claimCreated: String,
    private val packageId: String,
    private val previousScreen: String
) : TrackableEvent {
    override fun getEventName(): String = "claim_submitted"

    /**
     * Here the package id is sent unchanged as "package_id", not through splitSttIds as "stt_id", and
     * claim_id is a String.
     */
    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "claim_id" to claimId,
        "external_claim_id" to externalClaimId,
        "claim_type" to claimType,
        "claim_status" to claimStatus,
        "product_type" to productType,
        "claim_created" to claimCreated,
        "package_id" to packageId,
        "previous_screen" to previousScreen
    )

}
