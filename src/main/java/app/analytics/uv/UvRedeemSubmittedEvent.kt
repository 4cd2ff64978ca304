/*
 * Reports a submitted redeem as uv_redeem_submitted, with the amount, result, id and available
 * parcel poin as parameters.
 */
package app.analytics.uv

import app.analytics4.TrackableEvent

class UvRedeemSubmittedEvent(
    private val redeemAmount: Int,
    private val parcelPoinAvailable: Int? = null,
    private val redeemResult: String,
    private val redeemId: String
) : TrackableEvent {

    override fun getEventName(): String = "uv_redeem_submitted"

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "redeem_amount" to redeemAmount,
            "redeem_result" to redeemResult,
            "redeem_id" to redeemId,
            "parcel_poin_available" to (parcelPoinAvailable ?: "null")
        )
    }
}
