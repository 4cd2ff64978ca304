/*
 * Flattens a payment data response, whose payments are split by category, into one list of Payment
 * objects. The non-subscription categories are joined in a fixed order with shop first, and
 * subscriptions follow them sorted by creation time. Every entry then goes through PaymentMapper.
 */
package payment.mapper

import com.quavivik.services.consumer.data.payment.entity.PaymentDataResponse
import com.quavivik.services.consumer.data.payment.entity.PaymentResponse
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import app.base.Mapper

class PaymentDataMapper(
    private val paymentMapper: PaymentMapper
) : Mapper<PaymentDataResponse, List<Payment>>() {

    override fun map(item: PaymentDataResponse): List<Payment> {
        // Shop payments without an invoice type are treated as SHOP invoices
        val shipmentList = item.shop.orEmpty().map { response ->
            if (response.invoiceType.isNullOrEmpty())
                response.copy(invoiceType = PaymentInvoiceType.SHOP.toString())
            else response
        } + item.shipment.orEmpty() + item.pickup.orEmpty() + item.dropoff.orEmpty() + item.pickupWhatsapp.orEmpty() +
            item.pickupFavorite.orEmpty() + item.dropoffFavorite.orEmpty() + item.indopaket.orEmpty() +
            item.dropoffCod.orEmpty() + item.pickupCod.orEmpty() + item.topUp.orEmpty() + item.bill.orEmpty() +
            item.donation.orEmpty() + item.pickupBooster.orEmpty()
        // Only subscriptions are sorted. The other categories keep the server's order within the
        // fixed category order.
        val subscriptionList = item.subscription.orEmpty().sortedWith(PaymentSortComparator())
        return (shipmentList + subscriptionList).map { paymentMapper.map(it) }
    }

    /**
     * Orders by createdAt using compareValues, which ranks null below any value. sortedWith is
     * stable, so entries with equal timestamps keep their original order.
     */
    class PaymentSortComparator : Comparator<PaymentResponse> {
        override fun compare(o1: PaymentResponse, o2: PaymentResponse): Int {
            return compareValues(o1.createdAt, o2.createdAt)
        }

    }
}
