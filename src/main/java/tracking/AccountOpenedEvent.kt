/*
 * Tracks account_opened with only the interface's default parameters as its payload.
 */
package tracking

import app.analytics4.TrackableEvent

class AccountOpenedEvent : TrackableEvent {
    override fun getParameters(): Map<String, Any> = getDefaultParameters()
    override fun getEventName(): String = "account_opened"
}
