/*
 * Tracking event named error_otp that carries the phone number, error message and source as three
 * parameters, built fresh on each getParameters call.
 */
package otp

import app.analytics4.TrackableEvent

class OtpErrorEvent(
    private val phoneNumber: String,
    private val errorMessage: String,
    private val source: String,
) : TrackableEvent {
    override fun getEventName(): String = "error_otp"

    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("phone_number", phoneNumber)
            put("error_message", errorMessage)
            put("source", source)
        }
    }
}
