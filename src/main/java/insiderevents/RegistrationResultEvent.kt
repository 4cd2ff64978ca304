package insiderevents

import app.insider.tracking.InsiderTrackingEvent

/**
 * The end of a registration, with whether it succeeded.
 */
class RegistrationResultEvent(private val isSuccess: Boolean) : InsiderTrackingEvent {
    override val eventName: String
        get() = "registration_result"

    override val customProperties: Map<String, Any>
        get() = mapOf("is_success" to toYesNo(isSuccess))
}
