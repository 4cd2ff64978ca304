package app.analytics.event

import app.insider.tracking.InsiderEvent

/**
 * Event untuk tracking riwayat paketmu
 * Event: "paketmu_riwayat"
 */
class PaketmuHistoryEvent : InsiderEvent {

    /**
     * customProperties is not overridden here, so the InsiderEvent default applies.
     */
    override val eventName: String
        get() = "paketmu_riwayat"
}
