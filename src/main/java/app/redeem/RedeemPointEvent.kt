/*
 * Analytics event named redeem_point that carries the redeemed point total as total_point.
 */
package app.redeem

import app.analytics4.TrackableEvent

class RedeemPointEvent(val totalPoint: Long) : TrackableEvent {
    override fun getParameters(): MutableMap<String, Any> = mutableMapOf("total_point" to totalPoint)

    override fun getEventName(): String = "redeem_point"

}
