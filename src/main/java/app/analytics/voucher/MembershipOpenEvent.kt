/*
 * Tracking event named membership_open whose custom properties carry membership level and parcel
 * point. They are rebuilt into a new mutable map each time they are read.
 */
package app.analytics.voucher

import app.insider.tracking.InsiderTrackingEvent

class MembershipOpenEvent(
    private val membershipLevel: String,
    private val parcelPoint: Double,
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "membership_open"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "membership_level" to membershipLevel,
            "parcel_point" to parcelPoint,
        )
    }

}
