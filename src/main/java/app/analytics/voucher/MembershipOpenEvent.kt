package app.analytics.voucher

import app.insider.tracking.InsiderEvent2

class MembershipOpenEvent(
    private val membershipLevel: String,
    private val parcelPoint: Double,
) : InsiderEvent2 {

    override fun getEventName(): String {
        return "membership_open"
    }

    /**
     * Sends the same keys as RedeemVoucherEvent. Only the event name tells the two apart.
     */
    override fun getCustomProperties(): MutableMap<String, Any> {
        return mutableMapOf(
            "membership_level" to membershipLevel,
            "parcel_point" to parcelPoint,
        )
    }

}
