/*
 * Reports a sameday shipment type string under the key sameday_type, which differs from the
 * property name.
 */
package analytics.sameday

import app.analytics4.TrackableEvent

class SamedayShipmentTypeEvent(val shipmentType: String) : TrackableEvent {
    override fun getEventName(): String = "sameday_shipment_type"

    override fun getParameters(): MutableMap<String, *> {
        return mutableMapOf(
            "sameday_type" to shipmentType
        )
    }
}
