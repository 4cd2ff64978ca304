/*
 * Builds the consignee_form_processed Insider event from a shipment request and its PIA result.
 * The base map holds the form ids as strings, the shipment ids, the category names and a yes/no
 * COD flag for each shipment id. apply then adds the package fields only when detailPackageRequest
 * is non-null, with one list entry per destination in request order. It adds the sender phone and
 * origin only when detailSenderRequest is non-null.
 */
package insiderevent

import app.insider.tracking.InsiderTrackingEvent
import app.util.orFalse
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA

/**
 * The Insider twin of ConsigneeFormProcessedEvent, sent under the same name and keys.
 */
class ConsigneeFormShipmentInsiderEvent(
    private val shipmentRequest: CreateNewShipmentRequest,
    private val listCategoryName: List<String>,
    private val shipmentPIA: ShipmentPIA,
    private val listFormId: List<Long>
) : InsiderTrackingEvent {

    override val eventName: String
        get() = "consignee_form_processed"

    override val customProperties: Map<String, Any>
        get() = mutableMapOf<String, Any>(
            "form_id" to listFormId.map { it.toString() },
            "shipment_id" to shipmentPIA.listShipmentId,
            "package_category" to listCategoryName,
            // shipment ids prefixed with ARB or ARA are cash-on-delivery shipments
            "with_cod" to shipmentPIA.listShipmentId.map { toYesNo(it.startsWith("ARB") || it.startsWith("ARA")) }
        ).apply {
            shipmentRequest.detailPackageRequest?.let { destinations ->
                put("destinations", destinations.map { it.destination })
                // A destination whose grossWeight is null counts as 1.0, so packages of 2.5 and
                // null sum to 3.5.
                put("total_weight", destinations.sumOf { it.grossWeight as Double? ?: 1.0 })
                put("with_insurance", destinations.map { toYesNo(it.isInsurance.orFalse()) })
                put("item_price", destinations.map { it.estimatePrice })
                put("product_type", destinations.map { it.productType?.value.orEmpty() })
                // A null recipient phone becomes an empty string before the PhoneNumber is built.
                put("receiver_phone", destinations.map { PhoneNumber(it.recipientPhoneNumber.orEmpty()).localNumber })
                put("is_dropshipper", destinations.map { toYesNo(it.isDropShip) })
            }
            shipmentRequest.detailSenderRequest?.let { sender ->
                put("sender_phone", PhoneNumber(sender.phoneNumber).localNumber)
                put("origin", sender.origin.orEmpty())
            }
        }
}
