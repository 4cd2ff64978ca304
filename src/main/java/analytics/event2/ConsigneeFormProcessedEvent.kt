/*
 * Builds the "consignee_form_processed" analytics event once forms have become shipments. Form
 * ids, category names and shipment ids are always sent. Package and sender fields are added only
 * when the request holds them. Parameters that hold lists keep one entry per package or shipment,
 * in source order.
 */
package analytics.event2

import app.analytics4.TrackableEvent
import app.util.orFalse
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA

class ConsigneeFormProcessedEvent(
    private val shipmentRequest: CreateNewShipmentRequest,
    private val listCategoryName: List<String>,
    private val shipmentPIA: ShipmentPIA,
    private val listFormId: List<String>,
) : TrackableEvent {
    override fun getEventName(): String {
        return "consignee_form_processed"
    }

    override fun getParameters(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
            "form_id" to listFormId,
            "shipment_id" to shipmentPIA.listShipmentId,
            "package_category" to listCategoryName,
            // shipment ids prefixed with ARB or ARA are cash-on-delivery shipments
            "with_cod" to shipmentPIA.listShipmentId.map { (it.subSequence(0, 3) == "ARB" || it.subSequence(0, 3) == "ARA").toYesNo() }
        ).apply {
            val destinations = shipmentRequest.detailPackageRequest
            // If the package list is null, none of the package keys are added: destinations,
            // total_weight, with_insurance, item_price, product_type, receiver_phone and
            // is_dropshipper.
            if (destinations != null) {
                val listDestinations = destinations.map { it.destination }
                put("destinations", listDestinations)
                // A package whose grossWeight is null counts as 1.0, so weights 2.5, null and 3.0
                // sum to 6.5.
                put("total_weight", destinations.sumOf { it.grossWeight as Double? ?: 1.0 })
                put("with_insurance", destinations.map { it.isInsurance.orFalse().toYesNo() })
                put("item_price", destinations.map { it.estimatePrice })
                put("product_type", destinations.map { it.productType?.value })
                put("receiver_phone", destinations.map { PhoneNumber(it.recipientPhoneNumber.orEmpty()).localNumber })
                put("is_dropshipper", destinations.map { it.isDropShip.toYesNo() })
            }

            val sender = shipmentRequest.detailSenderRequest
            // Sender phone and origin are added only when a sender is present, and a null origin
            // is sent as an empty string.
            if (sender != null) {
                put("sender_phone", PhoneNumber(sender.phoneNumber).localNumber)
                put("origin", sender.origin.orEmpty())
            }
        }
    }
}
