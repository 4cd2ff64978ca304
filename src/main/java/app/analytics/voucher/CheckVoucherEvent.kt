/*
 * Voucher-check event for InsiderTrackingEvent with the fixed name check_voucher. Its custom
 * properties (membership level, parcel point and source) are rebuilt as a new map on every read.
 */
package app.analytics.voucher

import app.insider.tracking.InsiderTrackingEvent

class CheckVoucherEvent(
    private val membershipLevel: String,
    private val parcelPoint: Double,
    private val source: String
) : InsiderTrackingEvent {

    override val eventName: String get() {
        return "check_voucher"
    }

    override val customProperties: MutableMap<String, Any> get() {
        return mutableMapOf(
            "membership_level" to membershipLevel,
            "parcel_point" to parcelPoint,
            "source" to source
        )
    }
}
