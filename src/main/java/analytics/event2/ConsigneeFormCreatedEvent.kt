/*
 * Builds the "consignee_form_created" analytics event from a form id, a package category, a source
 * label and fields read from the form-link request.
 */
package analytics.event2

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest

class ConsigneeFormCreatedEvent(
    private val formId: String,
    private val createFormLinkRequest: CreateFormLinkRequest,
    private val packageCategory: String,
    private val source: String,
) : TrackableEvent {
    override fun getEventName(): String {
        return "consignee_form_created"
    }

    /**
     * Request fields are read on each call, so later changes to the request show up in later maps;
     * the cash-on-delivery flag is converted with toYesNo before it is sent.
     */
    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf(
            "form_id" to formId,
            "sender_phone" to createFormLinkRequest.senderPhoneNumber,
            "origin" to createFormLinkRequest.origin,
            "package_category" to packageCategory,
            "item_price" to createFormLinkRequest.goodsValue,
            "total_weight" to createFormLinkRequest.grossWeight,
            "with_cod" to createFormLinkRequest.isCod.toYesNo(),
            "source" to source
        )
    }
}
