/*
 * Describes the "consignee_link_shared" analytics event, reporting the shared link, the channel
 * label it was shared through and the form id, all passed in unchanged.
 */
package analytics.event2

import app.analytics4.TrackableEvent

class ConsigneeLinkSharedEvent(
    private val link: String,
    private val sharedVia: String,
    private val formId: String
) : TrackableEvent {
    override fun getEventName(): String {
        return "consignee_link_shared"
    }

    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf(
            "link" to link,
            "shared_via" to sharedVia,
            "form_id" to formId
        )
    }
}
