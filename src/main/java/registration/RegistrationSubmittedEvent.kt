package registration

import app.insider.tracking.InsiderEvent2

class RegistrationSubmittedEvent(private val registrationResult: Boolean) :
    InsiderEvent2 {
    override fun getEventName(): String = "registration_submitted"
    /**
     * The boolean is sent unchanged as "registration_result".
     */
    override fun getCustomProperties(): MutableMap<String, Any?> = mutableMapOf("registration_result" to registrationResult)
}
