/*
 * Tracking event named redeem_voucher with membership level and parcel point. The getter returns a
 * new mutable map on every access, so edits never reach the stored fields.
 */
package app.analytics.voucher

import app.insider.tracking.InsiderTrackingEvent

class RedeemVoucherEvent(
    private val membershipLevel: String,
    private val parcelPoint: Double,
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "redeem_voucher"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "membership_level" to membershipLevel,
            "parcel_point" to parcelPoint,
        )
    }

}
