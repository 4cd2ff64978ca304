package app.analytics.event

import app.insider.tracking.InsiderEvent2

/**
 * Event untuk tracking riwayat paketmu
 * Event: "paketmu_riwayat"
 */
class PaketmuHistoryEvent : InsiderEvent2 {

    /**
     * customProperties is not overridden here, so the InsiderEvent2 default applies.
     */
    override val eventName: String
        get() = "paketmu_riwayat"
}
