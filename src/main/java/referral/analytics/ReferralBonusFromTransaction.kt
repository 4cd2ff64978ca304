/*
 * Defines the referral_bonus_from_transaction analytics event, which pairs the current transaction
 * bonus with the potential one, both as Double values.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralBonusFromTransaction(
    private val currentBonusFromTransaction : Double,
    private val potentialBonusFromTransaction : Double
) : TrackableEvent {

    override fun getEventName() = "referral_bonus_from_transaction"
    /**
     * Each call builds a new mutable map, so a caller that edits the result does not change what
     * later calls return.
     */
    override fun getParameters() = mutableMapOf(
        "current_bonus_from_transaction" to currentBonusFromTransaction,
        "potential_bonus_from_transaction" to potentialBonusFromTransaction
    )
}
