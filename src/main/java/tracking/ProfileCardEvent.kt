package tracking

import app.analytics4.TrackableEvent

class ProfileCardEvent : TrackableEvent {

    /**
     * No fields of its own; parameters are exactly getDefaultParameters().
     */
    override val parameters: Map<String, Any>
        get() = getDefaultParameters()

    override val eventName: String
        get() = "profile_card"
}
