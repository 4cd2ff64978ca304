/*
 * Converts a PaymentShopDetailResponse into the domain PaymentShopDetail, which has no optional
 * fields. All four fields must be present, or a MissingFieldsException naming each absent one is
 * thrown.
 */
package payment.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentShopDetailResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentShopDetail
import app.base.Mapper

class PaymentShopDetailMapper : Mapper<PaymentShopDetailResponse, PaymentShopDetail>() {
    override fun map(item: PaymentShopDetailResponse): PaymentShopDetail = with(item) {
        val missingFields = mutableListOf<String>()
        if (productId == null) missingFields += "productId"
        if (productName == null) missingFields += "productName"
        if (quantity == null) missingFields += "quantity"
        if (subTotalItem == null) missingFields += "subTotalItem"
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The !! assertions cannot fail, because execution reaches this point only when the check
        // above found nothing missing.
        PaymentShopDetail(
            productId = productId!!,
            productName = productName!!,
            quantity = quantity!!,
            subTotalItem = subTotalItem!!,
        )
    }
}
