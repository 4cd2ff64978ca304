package historyevents

import app.analytics4.TrackableEvent

/**
 * Logged when the user taps to clear the shipment search history; it carries no properties.
 */
class ClearHistoriesClickEvent : TrackableEvent {
    override fun getEventName(): String = "clear_histories_click"
}
