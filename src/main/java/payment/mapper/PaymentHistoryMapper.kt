package payment.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentHistoryDetailResponse
import com.quavivik.services.consumer.domain.payment.entity.Payment
import app.base.Mapper

/**
 * Maps the payment detail of an invoice. The response holds the payment under the kind of
 * invoice it belongs to: a shipment, a shop order or a digital product, checked in that order.
 */
class PaymentHistoryMapper(
    private val paymentMapper: PaymentMapper
) : Mapper<PaymentHistoryDetailResponse, Payment>() {

    override fun map(item: PaymentHistoryDetailResponse): Payment {
        val payment = item.shipment ?: item.shop ?: item.digitalProduct
            ?: throw MissingFieldsException(listOf("shipment", "shop", "digital_product"))
        return paymentMapper.map(payment)
    }
}
