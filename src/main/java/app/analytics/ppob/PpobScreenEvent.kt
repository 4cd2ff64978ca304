/*
 * Builds the PPOB screen analytics event, reporting the login state passed through toYesNo as its
 * only parameter.
 */
package app.analytics.ppob

import app.analytics4.TrackableEvent

class PpobScreenEvent(
    private val isUserLogged: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "PPOB"

    override fun getParameters(): MutableMap<String, Any> = mutableMapOf(
            "login_status" to isUserLogged.toYesNo()
        )
}
