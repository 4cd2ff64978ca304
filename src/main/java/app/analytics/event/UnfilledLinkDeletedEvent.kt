package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent

/**
 * A form link that the receiver had not filled yet was deleted.
 */
class UnfilledLinkDeletedEvent(
    private val consigneeName: String?,
    private val formId: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "unfilled_link_deleted"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "consignee_name" to consigneeName.orEmpty(),
            "form_id" to formId
        )
}
