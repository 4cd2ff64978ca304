package tracking

import app.analytics4.TrackableEvent

/**
 * An event that is only its name, with no properties.
 */
class MixpanelEvent(private val name: String) : TrackableEvent {
    override fun getEventName(): String = name
}
