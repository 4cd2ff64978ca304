/*
 * Builds the analytics payload for opening the pickup sender screen: the event name is fixed, and
 * each constructor value becomes one parameter.
 */
package app.analytics2

import app.analytics4.TrackableEvent

class PickupSenderOpenedEvent(
    private val city: String,
    private val previousScreen: String,
    private val loginStatus: Boolean,
    private val isUsingSavedSender: Boolean
) : TrackableEvent {

    override fun getEventName(): String = "pickup_sender_opened"

    /**
     * Both booleans go through toYesNo, while the two strings are stored as given.
     */
    override fun getParameters(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        params["city"] = city
        params["previous_screen"] = previousScreen
        params["login_status"] = loginStatus.toYesNo()
        params["saved_sender_clicked"] = isUsingSavedSender.toYesNo()
        return params
    }
}
