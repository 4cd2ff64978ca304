/*
 * Tracks profile_change with five string parameters: name, email, gender, date_of_birth and
 * city_of_residence. Each is taken as given from the constructor, with no formatting or validation
 * here.
 */
package tracking

import app.analytics4.TrackableEvent

class ProfileChangeEvent(
    private val name: String,
    private val email: String,
    private val gender: String,
    private val dateOfBirth: String,
    private val cityOfResidence: String
) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "name" to name,
            "email" to email,
            "gender" to gender,
            "date_of_birth" to dateOfBirth,
            "city_of_residence" to cityOfResidence
        )

    override fun getEventName(): String = "profile_change"
}
