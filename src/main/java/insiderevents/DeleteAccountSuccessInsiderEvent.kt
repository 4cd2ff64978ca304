package insiderevents

import app.insider.tracking.InsiderTrackingEvent

/**
 * The account was deleted. The event carries no properties.
 */
class DeleteAccountSuccessInsiderEvent : InsiderTrackingEvent {
    override val eventName: String
        get() = "delete_account_success"
}
