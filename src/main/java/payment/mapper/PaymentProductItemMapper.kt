/*
 * Converts a PaymentProductItemResponse into the domain PaymentProductItem. Ten fields are
 * required, and a single MissingFieldsException names every one that is absent. Once the check
 * passes, a nested OrderDetail is assembled from the response's orderDetail and order parts and
 * attached to the item.
 */
package payment.mapper

import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentProductItemResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentProductItem
import app.base.Mapper

class PaymentProductItemMapper : Mapper<PaymentProductItemResponse, PaymentProductItem>() {
    override fun map(item: PaymentProductItemResponse): PaymentProductItem = with(item) {
        // Names are added in the order checked, so when several fields are absent the exception
        // lists invoiceId before amount, and so on down to providerName.
        val missingFields = mutableListOf<String>()
        if (invoiceId == null) missingFields += "invoiceId"
        if (amount == null) missingFields += "amount"
        if (productType == null) missingFields += "productType"
        if (invoiceItemId == null) missingFields += "invoiceItemId"
        if (productName == null) missingFields += "productName"
        if (isDiscounted == null) missingFields += "isDiscounted"
        if (price == null) missingFields += "price"
        if (priceBase == null) missingFields += "priceBase"
        if (accountNumber == null) missingFields += "accountNumber"
        if (providerName == null) missingFields += "providerName"

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // OrderDetail is always created. When orderDetail is null, every field taken from it is
        // null. serialNumber comes from the separate order object, so it can still be set in that
        // case.
        val orderDetailData = PaymentProductItem.OrderDetail(
            orderDetailId = item.orderDetail?.orderDetailId,
            orderDetailStatus = item.orderDetail?.orderDetailStatus,
            orderId = item.orderDetail?.orderId,
            productName = item.orderDetail?.productName,
            productTypeName = item.orderDetail?.productTypeName,
            providerName = item.orderDetail?.providerName,
            serialNumber = item.order?.serialNumber
        )

        // The !! assertions rely on the check above. customerAccountName stays nullable, and
        // outstandingPrice, which is not required here, goes through orZero.
        PaymentProductItem(
            amount = amount!!,
            invoiceId = invoiceId!!,
            invoiceItemId = invoiceItemId!!,
            isDiscounted = isDiscounted!!,
            price = price!!,
            priceBase = priceBase!!,
            productName = productName!!,
            providerName =  providerName!!,
            productType = productType!!,
            accountNumber = accountNumber!!,
            customerAccountName = customerAccountName,
            outstandingPrice = outstandingPrice.orZero(),
            orderDetail = orderDetailData
        )
    }
}
