package app.analytics.event

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkRequest

/**
 * The Insider twin of ConsigneeFormCreatedEvent, sent under the same name and keys: price and
 * weight come straight from the link request, and the COD flag is sent as "yes" or "no".
 */
class ConsigneeFormCreatedInsiderEvent(
    private val packageLinkId: String,
    private val packageLinkRequest: CreateFormLinkRequest,
    private val packageName: String,
    private val packageService: String
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "consignee_form_created"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf(
            "form_id" to packageLinkId,
            "sender_phone" to packageLinkRequest.senderPhoneNumber,
            "origin" to packageLinkRequest.origin,
            "package_category" to packageName,
            "item_price" to packageLinkRequest.goodsValue,
            "total_weight" to packageLinkRequest.grossWeight,
            "with_cod" to toYesNo(packageLinkRequest.isCod),
            "source" to packageService
        )
}
