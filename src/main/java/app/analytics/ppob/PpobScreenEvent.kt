package app.analytics.ppob

import app.analytics4.TrackableEvent

class PpobScreenEvent(
    private val isUserLogged: Boolean
) : TrackableEvent {
    override val eventName: String
        get() = "PPOB"

    /**
     * Login status is sent as the toYesNo string, not a boolean.
     */
    override val parameters: MutableMap<String, Any>
        get() = mutableMapOf(
            "login_status" to isUserLogged.toYesNo()
        )
}
