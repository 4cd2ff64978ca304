/*
 * Describes a redeem attempt for tracking as uv_redeem_intent, turning each constructor value into
 * an event parameter.
 */
package app.analytics.uv

import app.analytics4.TrackableEvent

class UvRedeemIntentEvent(
    private val redeemAmount: Int,
    private val parcelPoinAvailable: Int,
    private val redeemId: String,
    private val newMembershipPage: Boolean
) : TrackableEvent {

    override fun getEventName(): String = "uv_redeem_intent"

    override fun getParameters(): Map<String, Any> {
        // redeem_status is the constant pending for every instance, and no constructor value
        // changes it.
        return mutableMapOf<String, Any>(
            "redeem_amount" to redeemAmount,
            "parcel_poin_available" to parcelPoinAvailable,
            "redeem_id" to redeemId,
            "redeem_status" to "pending",
            "new_membership_page" to newMembershipPage
        )
    }
}
