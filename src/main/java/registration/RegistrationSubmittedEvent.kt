/*
 * Tracking event named registration_submitted that carries the registration result flag; each read
 * of customProperties builds a new map.
 */
package registration

import app.insider.tracking.InsiderTrackingEvent

class RegistrationSubmittedEvent(private val registrationResult: Boolean) :
    InsiderTrackingEvent {
    override val eventName: String get() = "registration_submitted"
    override val customProperties: MutableMap<String, Any?> get() = mutableMapOf("registration_result" to registrationResult)
}
