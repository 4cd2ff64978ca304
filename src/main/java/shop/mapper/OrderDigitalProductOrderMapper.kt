/*
 * Converts an order response into a domain Order, refusing it when any of five required fields is
 * null. The optional detail goes to the injected paging-detail mapper, which shares its type with
 * the one used by the paging mapper.
 */
package shop.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductResponse
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import app.base.Mapper
import java.io.UnsupportedEncodingException
import java.text.ParseException

class OrderDigitalProductOrderMapper(val orderDigitalProductPagingDetailMapper: OrderDigitalProductPagingDetailMapper) : Mapper<OrderDigitalProductResponse.OrderResponse, OrderDigitalProduct.Order>() {


    @Throws(MissingFieldsException::class, UnsupportedEncodingException::class, ParseException::class)
    override fun map(item: OrderDigitalProductResponse.OrderResponse): OrderDigitalProduct.Order {
        // Names are collected so that a single exception reports every missing field.
        val missingFields = mutableListOf<String>()
        if (item.orderId == null) missingFields.add("orderId")
        if (item.invoiceId == null) missingFields.add("invoiceId")
        if (item.discountTotal == null) missingFields.add("discountTotal")
        if (item.subTotal == null) missingFields.add("subTotal")
        if (item.createdAt == null) missingFields.add("createdAt")
        // For example, if orderId and createdAt are both null, one exception lists orderId then
        // createdAt.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // No !! below can fail once the check passes; a null detail stays null and is not mapped.
        return OrderDigitalProduct.Order(
            createdAt = item.createdAt!!,
            discountTotal = item.discountTotal!!,
            invoiceId = item.invoiceId!!,
            orderId = item.orderId!!,
            subTotal = item.subTotal!!,
            detail = item.detail?.let { orderDigitalProductPagingDetailMapper.map(it) }
        )
    }
}
