package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * The filled counterpart of UnfilledLinkDeletedEvent: a consignee form that the receiver had
 * already filled was deleted. The ids are sent as given.
 */
class FilledLinkDeletedEvent(
    private val linkFormId: Long,
    private val recipientId: Long,
    private val formId: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "filled_link_deleted"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "link_form_id" to linkFormId,
            "recipient_id" to recipientId,
            "form_id" to formId
        )
}
