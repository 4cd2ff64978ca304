package app.nearby

import app.analytics4.TrackableEvent

/**
 * Tracking event "nearby_pos"; its parameters are the interface's defaults.
 */
class NearbyPositionEvent: TrackableEvent {
    /**
     * Computed getter with no backing field; the name never changes.
     */
    override fun getEventName(): String = "nearby_pos"
}
