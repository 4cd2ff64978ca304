/*
 * Builds the choose_transaction_opened TrackableEvent from the login flag and the name of the
 * previous screen.
 */
package app.analytics.transaction

import app.analytics4.TrackableEvent

class ChooseTransactionOpenedEvent(
    private val loginStatus: Boolean,
    private val previousScreen: String
) : TrackableEvent {

    override fun getEventName(): String = "choose_transaction_opened"

    override fun getParameters(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        // Login status goes through toYesNo() instead of being sent as a raw Boolean.
        put("login_status", loginStatus.toYesNo())
        put("previous_screen", previousScreen)
    }
}
