package mixpanelevent

import app.analytics4.TrackableEvent

/**
 * Logged when the COD start screen opens; it carries no properties.
 */
class InitiateCodMixpanelEvent : TrackableEvent {
    override fun getEventName(): String = "initiate_cod"
}
