/*
 * Maps one order detail of a digital product order from its response form to
 * OrderDigitalProduct.OrderDetail. All fifteen fields are required. Every null one is named in a
 * single MissingFieldsException; otherwise the values are copied straight across.
 * OrderDigitalProductMapper and OrderDigitalProductDetailMapper both use it for their orderDetail
 * field, so a failure here stops the mapping of the enclosing order.
 */
package shop.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductResponse
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import app.base.Mapper

class OrderDetailMapper : Mapper<OrderDigitalProductResponse.OrderDetailResponse, OrderDigitalProduct.OrderDetail>() {

    override fun map(item: OrderDigitalProductResponse.OrderDetailResponse): OrderDigitalProduct.OrderDetail {
        // Names are added in the order of these checks, which differs from the constructor's
        // argument order below. A detail lacking price and createdAt reports [price, createdAt].
        val missingFields = arrayListOf<String>()
        if (item.orderDetailId == null) missingFields.add("orderDetailId")
        if (item.orderId == null) missingFields.add("orderId")
        if (item.productId == null) missingFields.add("productId")
        if (item.productName == null) missingFields.add("productName")
        if (item.productTypeName == null) missingFields.add("productTypeName")
        if (item.providerName == null) missingFields.add("providerName")
        if (item.qty == null) missingFields.add("qty")
        if (item.basePrice == null) missingFields.add("basePrice")
        if (item.price == null) missingFields.add("price")
        if (item.amount == null) missingFields.add("amount")
        if (item.discountAmount == null) missingFields.add("discountAmount")
        if (item.discountPercentage == null) missingFields.add("discountPercentage")
        if (item.accountNumber == null) missingFields.add("accountNumber")
        if (item.orderDetailStatus == null) missingFields.add("orderDetailStatus")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // No value is converted or defaulted here. Prices and discounts pass through without any
        // arithmetic, so any relation between basePrice, price, discountAmount and amount is left
        // to the response.
        return OrderDigitalProduct.OrderDetail(
            accountNumber = item.accountNumber!!,
            amount = item.amount!!,
            basePrice = item.basePrice!!,
            createdAt = item.createdAt!!,
            discountAmount = item.discountAmount!!,
            discountPercentage = item.discountPercentage!!,
            orderDetailId = item.orderDetailId!!,
            orderDetailStatus = item.orderDetailStatus!!,
            orderId = item.orderId!!,
            price = item.price!!,
            productId = item.productId!!,
            productName = item.productName!!,
            productTypeName = item.productTypeName!!,
            providerName = item.providerName!!,
            qty = item.qty!!,
        )
    }
}
