/*
 * Builds the domain IxnoToInvoice from a package detail invoice response. map checks ten scalar
 * fields for null and throws one MissingFieldsException naming all that are absent. It then
 * unwraps them with !! and separately converts the under-payment adjustment list entry by entry.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.PackageDetailInvoiceResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.AdjustmentUnderPay
import com.quavivik.services.consumer.domain.shipment.entity.IxnoToInvoice
import app.base.Mapper
import app.util.orZero

/**
 * Maps an invoice response to an IxnoToInvoice. Every scalar field is required, while
 * adjustmentUnderPay is optional.
 */
class IxnoToInvoiceMapper :
    Mapper<PackageDetailInvoiceResponse, IxnoToInvoice>() {

    @Suppress("ComplexMethod")
    override fun map(item: PackageDetailInvoiceResponse): IxnoToInvoice {
        // The check order sets the order of names in the exception: with price and adjustment both
        // null, the list is ["price", "adjustment"].
        val missingFields = mutableListOf<String>()

        if (item.invoiceId == null) {
            missingFields.add("invoiceId")
        }
        if (item.price == null) {
            missingFields.add("price")
        }
        if (item.priceBase == null) {
            missingFields.add("priceBase")
        }
        if (item.isDiscounted == null) {
            missingFields.add("isDiscounted")
        }
        if (item.totalShippingPrice == null) {
            missingFields.add("totalShippingPrice")
        }
        if (item.totalShippingPriceBase == null) {
            missingFields.add("totalShippingPriceBase")
        }
        if (item.adjustment == null) {
            missingFields.add("adjustment")
        }
        if (item.totalPay == null) {
            missingFields.add("totalPay")
        }
        if (item.adjustmentOverPay == null) {
            missingFields.add("adjustmentOverPay")
        }
        if (item.totalRefundCancel == null) {
            missingFields.add("totalRefundCancel")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // These !! unwraps cannot fail, because the throw above runs whenever any of the ten
        // checked fields is null.
        return IxnoToInvoice(
            invoiceId = item.invoiceId!!,
            price = item.price!!,
            priceBase = item.priceBase!!,
            isDiscounted = item.isDiscounted!!,
            totalShippingPrice = item.totalShippingPrice!!,
            totalShippingPriceBase = item.totalShippingPriceBase!!,
            adjustment = item.adjustment!!,
            totalPay = item.totalPay!!,
            adjustmentUnderPay = item.adjustmentUnderPay.orEmpty().map {
                // A null adjustmentUnderPay list becomes empty through orEmpty, and each entry's
                // amount goes through orZero. Its status is matched against PaymentStatus.values()
                // by value, taking the first match. Two entries in the response yield two
                // AdjustmentUnderPay objects in the same order.
                AdjustmentUnderPay(
                    amount = it.amount.orZero(),
                    // An unknown status value maps to null
                    status = PaymentStatus.values().find { paymentStatus -> paymentStatus.value == it.status }
                )
            },
            adjustmentOverPay = item.adjustmentOverPay!!,
            totalRefundCancel = item.totalRefundCancel!!
        )
    }
}
