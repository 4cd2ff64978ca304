package firebaseevent

import analytics.AnalyticsEvent
import android.os.Bundle
import com.quavivik.services.consumer.data.shop.entity.ShopCheckoutResponse

/**
 * A shop order was checked out: its invoice and shipment, the total, the destination city and the
 * shipping service.
 */
class CheckoutSubmitEvent(
    private val checkoutResponse: ShopCheckoutResponse,
    private val totalAmount: String,
    private val destination: String,
    private val serviceType: String
) : AnalyticsEvent {
    override val name: String get() = "shop_checkout_submit"

    override val parameters: Bundle get() = Bundle().apply {
        putString("invoice_id", checkoutResponse.invoiceId.orEmpty())
        putString("shipment_id", checkoutResponse.shipmentId.orEmpty())
        putString("origin", checkoutResponse.origin.orEmpty())
        putString("total_amount", totalAmount)
        putString("destination", destination)
        putString("service_type", serviceType)
    }
}
