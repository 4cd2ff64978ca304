/*
 * Builds the parameter map for a payment_cancellation event from a Payment. Missing payment
 * method, voucher or shipment fields become empty strings or zeros, so no map value is null. Shop
 * invoices then take the shipment id and fees from the shop record, while other invoice types list
 * every shipment's id and report zero fees.
 */
package app.payment.event

import app.analytics4.TrackableEvent
import app.payment10.toLookupKey
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import app.util.orZero
import java.util.Locale

class PaymentCancellationEvent(val payment: Payment) : TrackableEvent {

    override fun getEventName(): String = "payment_cancellation"

    override fun getParameters(): Map<String, Any> {
            val hasVoucherApplied = payment.isVoucherApplied
            val voucherData = payment.paymentMethod
            // Only the first shipment's group id is reported, or an empty string when there are no
            // shipments.
            val firstShipment = payment.shipments.firstOrNull()

            return mutableMapOf<String, Any>(
                "invoice_id" to "${payment.invoiceId}",
                "total_tagihan" to payment.totalAmount,
                "payment_method" to (voucherData?.method.toLookupKey() ?: ""),
                "group_id" to (firstShipment?.groupId ?: ""),
                "shipment_type" to payment.invoiceType.getInvoiceTypeMixpanelEventValue(),
                "voucher_id" to (voucherData?.voucher?.voucherId?.toString() ?: ""),
                "voucher_value" to (if (hasVoucherApplied) {
                    val voucher = voucherData?.voucher
                    // Cashback vouchers report amountCashback; any other purpose reports
                    // actualTotalDiscount, or 0 when absent. For example, a cashback voucher with
                    // amountCashback 5000 gives voucher_value 5000 even if a discount is also set.
                    if (voucher?.voucherPurpose == VoucherPurposeType.CASHBACK.value) {
                        voucher.amountCashback
                    } else voucher?.actualTotalDiscount.orZero()
                } else 0.0),
                "voucher_type" to (if (hasVoucherApplied) {
                    // Lowercased with the root locale, so the result is the same on every device.
                    voucherData?.voucher?.voucherPurpose?.lowercase(Locale.ROOT)
                        ?: ""
                } else ""),
                "saldo_used" to voucherData?.balanceAmount.orZero(),
                "point_used" to voucherData?.parcelPointAmount.orZero(),
            ).also { map ->
                if (payment.invoiceType == PaymentInvoiceType.SHOP) {
                    // This local name shadows the event's payment, so from here payment means the
                    // shop record, which may be null.
                    val payment = payment.shop
                    map["shipment_id"] = listOf(payment?.shipmentId)
                    map["convenience_fee"] = payment?.convenienceFee ?: 0.0
                    map["shipping_fee"] = payment?.deliveryFee ?: 0.0

                } else {
                    // Non-shop invoices send all shipment ids, which is an empty list if there are
                    // no shipments.
                    map["shipment_id"] = payment.shipments.map { it.shipmentId }
                    map["convenience_fee"] = 0.0
                    map["shipping_fee"] = 0.0
                }
            }
        }
}
