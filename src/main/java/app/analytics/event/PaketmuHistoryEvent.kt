package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * Event untuk tracking riwayat paketmu
 * Event: "paketmu_riwayat"
 */
class PaketmuHistoryEvent : InsiderTrackingEvent {

    /**
     * customProperties is not overridden here, so the InsiderTrackingEvent default applies.
     */
    override val eventName: String
        get() = "paketmu_riwayat"
}
