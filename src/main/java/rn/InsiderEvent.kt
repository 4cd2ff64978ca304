/*
 * Groups shop tracking events under a sealed type, so the set of subclasses is fixed. PurchaseShop
 * builds the purchase_shop event from checkout values given at construction. Each read of
 * customProperties builds a new map with snake_case keys.
 */
package rn

import app.insider.tracking.InsiderTrackingEvent
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.tariff.TariffProductType

/**
 * Shop events sent through Insider.
 */
sealed class InsiderEvent : InsiderTrackingEvent {

    /**
     * A shop order was checked out; the amounts come from the checkout as shown.
     */
    class PurchaseShop(
        private val productIds: Array<String>,
        private val merchantName: String,
        private val invoiceId: String,
        private val receiverAddress: String,
        private val receiverServiceType: TariffProductType,
        private val shipmentId: String,
        private val isDuplicate: Boolean,
        private val senderName: String,
        private val senderPhone: PhoneNumber,
        private val subTotal: Double,
        private val deliveryFee: Double,
        private val convenienceFee: Double,
        private val totalPrice: Double
    ) : InsiderEvent() {
        override val eventName: String
            get() = "purchase_shop"

        override val customProperties: Map<String, Any?>
            get() = mapOf(
                "product_ids" to productIds.toList(),
                "merchant_name" to merchantName,
                "invoice_id" to invoiceId,
                "receiver_address" to receiverAddress,
                "receiver_service_type" to receiverServiceType.insiderTrackerValue,
                "shipment_id" to shipmentId,
                "is_duplicate" to toYesNo(isDuplicate),
                "sender_name" to senderName,
                "sender_phone" to senderPhone.internationalNumber,
                "sub_total" to subTotal,
                "delivery_fee" to deliveryFee,
                "convenience_fee" to convenienceFee,
                "total_price" to totalPrice
            )
    }
}
