/*
 * Reports a submitted courier rating as the rating_courier_submitted event, with the shipment
 * identifier as its only parameter.
 */
package app.analytics.rating

import app.analytics4.TrackableEvent

class RatingCourierSubmittedEvent(private val shipmentIdentifier: String) : TrackableEvent {

    override fun getEventName(): String = "rating_courier_submitted"

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "shipment_identifier" to shipmentIdentifier
        )
    }
}
