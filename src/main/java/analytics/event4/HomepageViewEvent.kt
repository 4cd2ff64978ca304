package analytics.event4

import app.insider.tracking.InsiderTrackingEvent

/**
 * @param isPointEmpty point remaining on zero returned true otherwise shall returned false
 * @param parcelPoint amount of point user has
 * @param membershipLevel membership level of the user
 */
class HomepageViewEvent(val isPointEmpty: Boolean,
                        val parcelPoint: Double,
                        val membershipLevel: String): InsiderTrackingEvent {

    override val eventName: String get() = "homepage_view"

    /**
     * Keys are snake_case. isPointEmpty and parcelPoint are passed separately, so callers must
     * keep the two consistent.
     */
    override val customProperties: Map<String, Any> get() {
        return mutableMapOf(
            "is_point_empty" to isPointEmpty,
            "parcel_point" to parcelPoint,
            "membership_level" to membershipLevel
        )
    }
}
