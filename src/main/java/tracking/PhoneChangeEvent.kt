/*
 * Tracks phone_change with three string parameters, name, old_phone_number and new_phone_number,
 * copied straight from the constructor arguments.
 */
package tracking

import app.analytics4.TrackableEvent

class PhoneChangeEvent(
    private val name: String,
    private val oldPhoneNumber: String,
    private val newPhoneNumber: String
) : TrackableEvent {
    override fun getParameters(): Map<String, Any> = mutableMapOf(
            "name" to name,
            "old_phone_number" to oldPhoneNumber,
            "new_phone_number" to newPhoneNumber
        )

    override fun getEventName(): String = "phone_change"
}
