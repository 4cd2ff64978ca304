package analytics2

import app.analytics4.TrackableEvent

/**
 * Event fired when registration is submitted. Parameters hold the result, city, timing and
 * sources; the user's name and phone number are taken but not sent to the tracker.
 */
class RegistrationSubmittedEvent(
    private val name: String,
    private val phoneNumber: String,
    private val result: String,
    private val city: String,
    private val duration: Long,
    private val previousScreen: String,
    private val source: String
) : TrackableEvent {

    override fun getEventName(): String {
        return "registration_submitted"
    }

    /**
     * Keys are the names sent to analytics, so renaming one changes the tracked parameter.
     * Duration is sent as a Long and is not formatted here.
     */
    override fun getParameters(): Map<String, Any> {
        return mutableMapOf(
            "registration_result" to result,
            "city_of_residence" to city,
            "duration" to duration,
            "previous_screen" to previousScreen,
            "registration_source" to source
        )
    }

}
