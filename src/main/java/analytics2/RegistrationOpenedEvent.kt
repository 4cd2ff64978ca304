/*
 * Analytics event registration_opened, which sends the screen argument under the previous_screen
 * key and source under registration_source.
 */
package analytics2

import app.analytics4.TrackableEvent

class RegistrationOpenedEvent(
    private val screen: String,
    private val source: String
) : TrackableEvent {

    override fun getEventName(): String {
        return "registration_opened"
    }

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "previous_screen" to screen,
            "registration_source" to source
        )
    }

}
