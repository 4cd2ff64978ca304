/*
 * Tracks profile_card with only the interface's default parameters as its payload.
 */
package tracking

import app.analytics4.TrackableEvent

class ProfileCardEvent : TrackableEvent {

    override fun getParameters(): Map<String, Any> = getDefaultParameters()

    override fun getEventName(): String = "profile_card"
}
