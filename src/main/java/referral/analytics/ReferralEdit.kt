/*
 * Defines the referral_edit analytics event, which records the referral code before and after an
 * edit under old_referral_code and new_referral_code.
 */
package referral.analytics

import app.analytics4.TrackableEvent

class ReferralEdit (
    private val oldReferral : String,
    private val newReferral : String
) : TrackableEvent {
    override fun getEventName() = "referral_edit"
    override fun getParameters() = mutableMapOf(
        "old_referral_code" to oldReferral,
        "new_referral_code" to newReferral
    )
}
