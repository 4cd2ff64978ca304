/*
 * Analytics event registration_first_open, which sends the screen and slide the user came from as
 * previous_screen and previous_slide.
 */
package analytics2

import app.analytics4.TrackableEvent

class RegistrationFirstOpenEvent(
    private val previousScreen: String,
    private val previousSlide: String
) : TrackableEvent {

    override fun getEventName(): String {
        return "registration_first_open"
    }

    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "previous_screen" to previousScreen,
            "previous_slide" to previousSlide
        )
    }

}
