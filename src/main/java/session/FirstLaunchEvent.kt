/*
 * Analytics event first_launch; its parameters are inherited unchanged from TrackableEvent's
 * default.
 */
package session

import app.analytics4.TrackableEvent

class FirstLaunchEvent: TrackableEvent {
    override fun getParameters(): Map<String, *>? {
        return super.getParameters()
    }

    override fun getEventName(): String {
        return "first_launch"
    }
}
