package app.analytics.claim

import app.insider.tracking.InsiderEvent2

class ClaimIntentEvent(
    private val claimType: String,
) : InsiderEvent2 {

    override val eventName: String get() = "claim_intent"

    /**
     * Carries only claim_type, with no claim identifier.
     */
    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "claim_type" to claimType,
        )
}
