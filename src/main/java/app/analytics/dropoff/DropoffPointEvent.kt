/*
 * Tracking event named dropoff that reports the chosen parcel point as its only custom property.
 */
package app.analytics.dropoff

import app.insider.tracking.InsiderTrackingEvent as TrackingEvent

class DropoffPointEvent(
    private val parcelPoint: Double
) : TrackingEvent {
    override val eventName: String
        get() = "dropoff"

    override val customProperties: MutableMap<String, Any>
        get() = mutableMapOf(
            "parcel_point" to parcelPoint
        )
}
