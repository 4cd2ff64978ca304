/*
 * Builds the claim_detail_opened InsiderTrackingEvent, which sends each of its five constructor
 * strings unchanged as one snake_case custom property.
 */
package app.analytics.claim

import app.insider.tracking.InsiderTrackingEvent

class ClaimDetailOpenedEvent(
    private val claimId: String,
    private val externalClaimId: String,
    private val claimType: String,
    private val claimStatus: String,
    private val productType: String,
) : InsiderTrackingEvent {

    override val eventName: String get() = "claim_detail_opened"

    /**
     * A new map is built on each read, so edits to one returned map never reach later reads.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "claim_id" to claimId,
            "external_claim_id" to externalClaimId,
            "claim_type" to claimType,
            "claim_status" to claimStatus,
            "product_type" to productType,
        )
}
