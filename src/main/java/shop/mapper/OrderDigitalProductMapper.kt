/*
 * Maps a digital product order response, holding the invoice-level totals plus one order and one
 * order detail, into the domain OrderDigitalProduct. The seven required fields are checked first
 * and reported together. Only then are order and orderDetail passed to
 * OrderDigitalProductOrderMapper and OrderDetailMapper, whose own checks may still throw.
 */
package shop.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductResponse
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import app.base.Mapper

class OrderDigitalProductMapper(
    private val orderMapper: OrderDigitalProductOrderMapper,
    private val orderDetailMapper: OrderDetailMapper
) : Mapper<OrderDigitalProductResponse, OrderDigitalProduct>() {

    override fun map(item: OrderDigitalProductResponse): OrderDigitalProduct {
        val missingFields = arrayListOf<String>()
        if (item.invoiceId == null) missingFields.add("invoiceId")
        if (item.totalAmount == null) missingFields.add("totalAmount")
        if (item.totalDiscount == null) missingFields.add("totalDiscount")
        if (item.actualAmount == null) missingFields.add("actualAmount")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.order == null) missingFields.add("order")
        if (item.orderDetail == null) missingFields.add("orderDetail")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Totals are copied as given. None of totalAmount, totalDiscount or actualAmount is
        // recomputed from the others or from the order detail.
        return OrderDigitalProduct(
            invoiceId = item.invoiceId!!,
            totalAmount = item.totalAmount!!,
            totalDiscount = item.totalDiscount!!,
            actualAmount = item.actualAmount!!,
            createdAt = item.createdAt!!,
            order = item.order!!.let(orderMapper::map),
            orderDetail = item.orderDetail!!.let(orderDetailMapper::map)
        )
    }
}
