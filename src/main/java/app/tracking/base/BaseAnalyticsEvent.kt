package app.tracking.base

import app.analytics4.TrackableEvent

/**
 * Base class untuk semua Analytics
 * Mengandung parameter-parameter umum
 * 
 * @property origin Darimana user datang
 * @property shipmentType Tipe shipment
 * @property totalShipment Jumlah shipment
 * @property variant Variant dari flow
 */

abstract class BaseAnalyticsEvent(
    private val eventName: String,
    val origin: String,
    val shipmentType: String,
    val totalShipment: Int,
    val variant: String
) : TrackableEvent {

    override fun getEventName(): String = eventName

    /**
     * Each call returns a new mutable map, so a subclass can append keys without touching other
     * instances.
     */
    override fun getParameters(): MutableMap<String, Any>? {
        return mutableMapOf<String, Any>(
            "origin" to origin,
            "shipment_type" to shipmentType,
            "total_shipment" to totalShipment,
            "variant" to variant
        )
    }
}
