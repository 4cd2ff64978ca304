/*
 * Reports a submitted claim as the claim_submitted InsiderTrackingEvent. Each of its eight
 * constructor strings is mapped to one snake_case custom property, and no value is checked or
 * converted.
 */
package app.analytics.claim

import app.insider.tracking.InsiderTrackingEvent

class ClaimSubmittedEvent(
    private val claimId: String,
    private val externalClaimId: String,
    private val claimType: String,
    private val claimStatus: String,
    private val productType: String,
    private val claimCreated: String,
    private val packageId: String,
    private val previousScreen: String,
) : InsiderTrackingEvent {

    override val eventName: String get() = "claim_submitted"

    /**
     * The shared fields use the same keys as the claim-detail event, and a fresh map is built on
     * every read.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "claim_id" to claimId,
            "external_claim_id" to externalClaimId,
            "claim_type" to claimType,
            "claim_status" to claimStatus,
            "product_type" to productType,
            "claim_created" to claimCreated,
            "package_id" to packageId,
            "previous_screen" to previousScreen,
        )
}
