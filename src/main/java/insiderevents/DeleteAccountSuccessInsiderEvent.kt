package insiderevents

import app.insider.tracking.InsiderEvent2

/**
 * The account was deleted. The event carries no properties.
 */
class DeleteAccountSuccessInsiderEvent : InsiderEvent2 {
    override val eventName: String
        get() = "delete_account_success"
}
