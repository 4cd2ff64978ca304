package app.analytics.voucher

import app.insider.tracking.InsiderEvent2

class RedeemVoucherEvent(
    private val membershipLevel: String,
    private val parcelPoint: Double,
) : InsiderEvent2 {

    override fun getEventName(): String {
        return "redeem_voucher"
    }

    /**
     * A new map is built on every call. Keys match MembershipOpenEvent, minus CheckVoucherEvent's
     * source.
     */
    override fun getCustomProperties(): MutableMap<String, Any> {
        return mutableMapOf(
            "membership_level" to membershipLevel,
            "parcel_point" to parcelPoint,
        )
    }

}
