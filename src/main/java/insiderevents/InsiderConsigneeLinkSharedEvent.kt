package insiderevents

import app.insider.tracking.InsiderTrackingEvent

/**
 * The Insider twin of ConsigneeLinkSharedEvent: the same event name, with the link, share channel
 * and form id sent exactly as given.
 */
class InsiderConsigneeLinkSharedEvent(
    private val link: String,
    private val sharedVia: String,
    private val formId: String
) : InsiderTrackingEvent {
    override val eventName: String
        get() = "consignee_link_shared"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "link" to link,
            "shared_via" to sharedVia,
            "form_id" to formId
        )
}
