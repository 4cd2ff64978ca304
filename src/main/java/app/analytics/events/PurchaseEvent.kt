/*
 * Builds the property map for the "purchase" tracking event from the bill total, payment method,
 * shipment data, voucher, saldo and points, and the Payment. First, the payment details of every
 * shipment are collected into one list. The weight, item price, origin and destination properties
 * all come from that list. voucherValue picks which voucher amount is reported.
 */
package app.analytics.events

import app.insider.tracking.InsiderTrackingEvent
import app.util.orZero
import app.util.toStringWithoutTrailingZero
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentDetail
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import java.util.Locale

class PurchaseEvent(
    private val totalTagihan: Double,
    private val paymentMethod: String,
    private val shipmentType: String,
    private val shipmentId: List<String>,
    private val voucher: CalculateInvoiceUsingVoucher?,
    private val saldoUsed: Double,
    private val pointUsed: Double,
    private val payment: Payment
) : InsiderTrackingEvent {
    override val customProperties: Map<String, Any?>
        get() {
            val paymentDetails = mutableListOf<PaymentDetail>()
            // Details are appended shipment by shipment, in order. With no shipments the list is
            // empty, so both any checks below are false and origin is an empty string.
            payment.shipments.forEach { paymentDetails.addAll(it.paymentDetails) }

            // Weight and item price are sent as the string form of a list, for example "[1.5,
            // 4.0]". A payment counts as heavy when any item weighs more than 3, and as high-value
            // when any goods value exceeds 200000.
            return mutableMapOf(
                "total_tagihan" to totalTagihan,
                "payment_method" to paymentMethod,
                "shipment_type" to shipmentType,
                "shipment_id" to shipmentId.toTypedArray(),
                "voucher_value" to voucherValue(voucher),
                "voucher_type" to voucher?.voucherPurpose?.lowercase(Locale.ROOT).orEmpty(),
                "saldo_used" to saldoUsed,
                "point_used" to pointUsed,
                "total_stt" to payment.totalItem,
                "weight" to paymentDetails.map { it.chargeableWeight }.toString(),
                "is_weight_high" to toYesNo(paymentDetails.any { it.chargeableWeight > 3 }),
                "item_price" to paymentDetails.map { it.goodsValue.toStringWithoutTrailingZero() }
                    .toString(),
                "is_item_price_high" to toYesNo(paymentDetails.any { it.goodsValue > 200000.0 }),
                "origin" to paymentDetails.firstOrNull()?.origin.orEmpty().uppercase(),
                "destination" to paymentDetails.map { it.destination.uppercase() }
            )
        }

    override val eventName: String
        get() = EVENT_NAME

    /**
     * A cashback voucher reports amountCashback. Any other purpose reports actualTotalDiscount,
     * and a null voucher passes null into orZero.
     */
    private fun voucherValue(item: CalculateInvoiceUsingVoucher?): Double {
        return if (item?.voucherPurpose == VoucherPurposeType.CASHBACK.value) {
            item.amountCashback
        } else {
            item?.actualTotalDiscount.orZero()
        }
    }

    companion object {
        private const val EVENT_NAME = "purchase"
    }
}
