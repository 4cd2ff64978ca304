package mixpanelevent

import app.analytics4.TrackableEvent

/**
 * The search on the package list was tapped.
 */
class PaketmuSearchClickEvent : TrackableEvent {
    override fun getEventName(): String = "paketmu_search_click"
}
