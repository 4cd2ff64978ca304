/*
 * Base for payment events that share one parameter map built from a Payment, so subclasses supply
 * only the event name. getParameters always includes invoice id, total and status, and it adds
 * shipment fields only when the payment has shipments. The derived properties wrap ids in
 * parentheses and brackets, and they return empty strings when there is nothing to report.
 */
package app.payment.event

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import app.util.orZero

abstract class PaymentEventBase(val paymentInProgress: Payment) : TrackableEvent {

    override fun getParameters(): MutableMap<String, Any?>? = mutableMapOf<String, Any?>(
            "invoice_id" to invoiceId,
            "total_tagihan" to totalTagihan,
            "invoice_status" to invoiceStatus
        ).also { map ->
            if (!paymentInProgress.isWithoutShipment) {
                map["shipment_type"] = paymentInProgress.invoiceType.getInvoiceTypeMixpanelEventValue()
                map["shipment_id"] = shipmentId

                // Shop invoices report fixed counts of 1, blank group and stt ids, and fees from
                // the shop record; other types use the computed properties and zero fees.
                if (paymentInProgress.invoiceType == PaymentInvoiceType.SHOP) {
                    map["number_of_shipment"] = 1
                    map["number_of_stt"] = 1
                    map["group_id"] = ""
                    map["stt_id"] = ""

                    val payment = paymentInProgress.shop
                    map["convenience_fee"] = payment?.convenienceFee ?: 0.0
                    map["shipping_fee"] = payment?.deliveryFee ?: 0.0
                } else {
                    map["number_of_shipment"] = numberOfShipment
                    map["number_of_stt"] = numberOfStt
                    map["group_id"] = groupId
                    map["stt_id"] = sttId
                    map["convenience_fee"] = 0.0
                    map["shipping_fee"] = 0.0
                }
            }
        }

    /**
     * Wraps the id in parentheses, so invoice 42 becomes (42).
     */
    val invoiceId: String
        get() = "(${paymentInProgress.invoiceId})"

    val invoiceStatus: String
        get() = paymentInProgress.status.getStatusLabel()

    /**
     * Joins the distinct group ids as a bracketed list only if some shipment has a non-empty group
     * id. Null ids still enter the list as empty strings, so shipments with g1 and null give [g1,
     * ].
     */
    val groupId: String
        get() {
            val shipments = paymentInProgress.shipments
            val isGroupedShipment = shipments.any {
                !it.groupId.isNullOrEmpty()
            }

            val formattedGroupId = shipments.map { it.groupId.orEmpty() }.distinct()

            return if (isGroupedShipment) {
                formattedGroupId.joinToString(prefix = "[", postfix = "]")
            } else {
                ""
            }
        }

    /**
     * Typed Any because the map stores a list either way: a one-element list for shop invoices, or
     * every shipment id otherwise.
     */
    val shipmentId: Any
        get() {
            return if (paymentInProgress.invoiceType == PaymentInvoiceType.SHOP) {
                listOf(paymentInProgress.shop?.shipmentId.orEmpty())
            } else {
                paymentInProgress.shipments.map { it.shipmentId }
            }
        }

    val numberOfShipment: Int
        get() {
            return paymentInProgress.shipments.size
        }

    /**
     * Counts payment details with a non-blank ixnoToId across all shipments and returns the count
     * as text, or an empty string for 0. Shipments with 2 and 1 such details give 3.
     */
    val numberOfStt: String
        get() {
            var attCount = 0
            paymentInProgress.shipments.forEach {
                attCount += it.paymentDetails.count { paymentDetails ->
                    paymentDetails.ixnoToId.isNotBlank()
                }
            }

            return if (attCount == 0) "" else attCount.toString()
        }

    val sttId: String
        get() {
            val attList = ArrayList<String>()
            paymentInProgress.shipments.forEach {
                attList.addAll(it.paymentDetails.map { detail ->
                    "(${detail.ixnoToId})"
                })
            }

            // Each id is wrapped in parentheses, so a first entry longer than 2 characters means
            // that id is non-empty; only the first entry is checked. Ids A1 and B2 give [(A1),
            // (B2)].
            val hasStt = attList.firstOrNull()?.length.orZero() > 2
            return if (hasStt) {
                attList.joinToString(prefix = "[", postfix = "]")
            } else ""
        }

    val totalTagihan: Double
        get() = paymentInProgress.totalAmount

    /**
     * Maps null and any unlisted status to an empty string; UNPAID is reported as outstanding.
     */
    private fun PaymentStatus?.getStatusLabel(): String {
        return when (this) {
            PaymentStatus.PAID -> "paid"
            PaymentStatus.UNPAID -> "outstanding"
            PaymentStatus.PENDING -> "pending"
            else -> ""
        }
    }
}
