/*
 * Reports the chosen paketmu type, passed through unchanged as the single "paketmu_type" property
 * of "paket_kirimanmu".
 */
package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * Event untuk tracking tipe paketmu
 * Event: "paket_kirimanmu"
 */
class PaketmuTypeEvent(
    private val paketmuType: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "paket_kirimanmu"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "paketmu_type" to paketmuType
        )
}
