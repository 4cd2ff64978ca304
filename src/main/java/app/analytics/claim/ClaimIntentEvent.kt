/*
 * Builds the claim_intent InsiderTrackingEvent, whose only custom property is the claim type given
 * to the constructor.
 */
package app.analytics.claim

import app.insider.tracking.InsiderTrackingEvent

class ClaimIntentEvent(
    private val claimType: String,
) : InsiderTrackingEvent {

    override val eventName: String get() = "claim_intent"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "claim_type" to claimType,
        )
}
