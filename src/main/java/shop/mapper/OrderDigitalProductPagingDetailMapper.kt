/*
 * Converts one detail entry of the paged digital product order response into
 * OrderDigitalProductPaging.Detail. serialNumber, customerAccountName and productType must be
 * present, and any that are null are reported together in one MissingFieldsException.
 */
package shop.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.OrderDigitalProductPagingResponse
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import app.base.Mapper

class OrderDigitalProductPagingDetailMapper : Mapper<OrderDigitalProductPagingResponse.Detail, OrderDigitalProductPaging.Detail>() {
    override fun map(item: OrderDigitalProductPagingResponse.Detail): OrderDigitalProductPaging.Detail {
        val missingFields = arrayListOf<String>()
        if (item.serialNumber == null) missingFields.add("tokenNumber")
        if (item.customerAccountName == null) missingFields.add("customerAccountName")
        if (item.productType == null) missingFields.add("productType")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // powerType is optional and passes through as is. The domain Detail can therefore hold
        // null for it, while the other three fields are asserted non-null.
        return OrderDigitalProductPaging.Detail(
            serialNumber = item.serialNumber!!,
            powerType = item.powerType,
            customerAccountName = item.customerAccountName!!,
            productType = item.productType!!
        )
    }
}
