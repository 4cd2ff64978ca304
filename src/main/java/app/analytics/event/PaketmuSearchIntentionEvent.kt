package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * Event untuk tracking pencarian paketmu
 * Event: "paketmu_search_intention"
 */
class PaketmuSearchIntentionEvent : InsiderTrackingEvent {

    /**
     * customProperties is not overridden here, so the InsiderTrackingEvent default applies.
     */
    override val eventName: String
        get() = "paketmu_search_intention"
}
