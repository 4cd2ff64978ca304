package tracking

import app.analytics4.TrackableEvent

class AccountOpenedEvent : TrackableEvent {
    /**
     * No event-specific fields; only what getDefaultParameters() returns is sent.
     */
    override val parameters: Map<String, Any>
        get() = getDefaultParameters()
    override val eventName: String
        get() = "account_opened"
}
