/*
 * Builds a PaymentCharge from a charge response, passing its scalar fields through unchanged and
 * converting each nested action with PaymentActionMapper.
 */
package payment.mapper

import com.quavivik.services.consumer.data.payment.entity.PaymentChargeResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import app.base.Mapper

class PaymentChargeMapper(
    private val paymentActionMapper: PaymentActionMapper
) : Mapper<PaymentChargeResponse, PaymentCharge>() {
    override fun map(item: PaymentChargeResponse): PaymentCharge {
        // A null action list becomes an empty list, so the charge always carries a list, and the
        // actions keep their order.
        return PaymentCharge(
            item.redirectUrl,
            item.token,
            item.action.orEmpty().map { res -> paymentActionMapper.map(res) },
            item.vaNumber,
            item.invoiceId,
            item.groupId,
            item.shipmentType
        )
    }
}
