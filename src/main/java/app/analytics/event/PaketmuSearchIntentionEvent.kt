package app.analytics.event

import app.insider.tracking.InsiderEvent2

/**
 * Event untuk tracking pencarian paketmu
 * Event: "paketmu_search_intention"
 */
class PaketmuSearchIntentionEvent : InsiderEvent2 {

    /**
     * customProperties is not overridden here, so the InsiderEvent2 default applies.
     */
    override val eventName: String
        get() = "paketmu_search_intention"
}
