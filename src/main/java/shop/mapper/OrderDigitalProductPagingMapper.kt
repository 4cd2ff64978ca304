/*
 * Turns one paging response entry into an OrderDigitalProductPaging. Sixteen fields are required
 * and checked before anything is built, so a bad entry fails as a whole rather than partly. Only
 * detail is optional, and it is handed to the injected detail mapper when present.
 */
package shop.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductPagingResponse
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import app.base.Mapper
import java.io.UnsupportedEncodingException
import java.text.ParseException

/**
 * The detail mapper is supplied by the caller, so its own failures surface from this map call.
 */
class OrderDigitalProductPagingMapper(
    val orderDigitalProductPagingDetailMapper: OrderDigitalProductPagingDetailMapper
) : Mapper<OrderDigitalProductPagingResponse.Data, OrderDigitalProductPaging>() {
    @Throws(MissingFieldsException::class, UnsupportedEncodingException::class, ParseException::class)
    override fun map(item: OrderDigitalProductPagingResponse.Data): OrderDigitalProductPaging {
        // Names are added in check order, which is also the order the exception reports them.
        val missingFields = mutableListOf<String>()
        if (item.accountNumber == null) missingFields.add("accountNumber")
        if (item.actualAmount == null) missingFields.add("actualAmount")
        if (item.amount == null) missingFields.add("amount")
        if (item.assetUrl == null) missingFields.add("assetUrl")
        if (item.createdAt == null) missingFields.add("createdAt")
        if (item.discountAmount == null) missingFields.add("discountAmount")
        if (item.discountPercentage == null) missingFields.add("discountPercentage")
        if (item.orderDetailStatus == null) missingFields.add("orderDetailStatus")
        if (item.orderId == null) missingFields.add("orderId")
        if (item.price == null) missingFields.add("price")
        if (item.productId == null) missingFields.add("productId")
        if (item.productName == null) missingFields.add("productName")
        if (item.productTypeName == null) missingFields.add("productTypeName")
        if (item.providerName == null) missingFields.add("providerName")
        if (item.totalAmount == null) missingFields.add("totalAmount")
        if (item.totalDiscount == null) missingFields.add("totalDiscount")
        // For example, with only price and totalAmount null, the exception carries price then
        // totalAmount, and no result object is created.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // Every !! here is guarded by the check above, so none of them can fail. Detail is mapped
        // only when non-null and stays null otherwise.
        return OrderDigitalProductPaging(
            accountNumber = item.accountNumber!!,
            actualAmount = item.actualAmount!!,
            amount = item.amount!!,
            assetUrl = item.assetUrl!!,
            createdAt = item.createdAt!!,
            discountAmount = item.discountAmount!!,
            discountPercentage = item.discountPercentage!!,
            orderDetailStatus = item.orderDetailStatus!!,
            orderId = item.orderId!!,
            price = item.price!!,
            productId = item.productId!!,
            productName = item.productName!!,
            productTypeName = item.productTypeName!!,
            providerName = item.providerName!!,
            totalAmount = item.totalAmount!!,
            totalDiscount = item.totalDiscount!!,
            detail = item.detail?.let { orderDigitalProductPagingDetailMapper.map(it) }
        )
    }
}
