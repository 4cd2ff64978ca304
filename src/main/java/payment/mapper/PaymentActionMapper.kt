/*
 * Copies a payment action response's name, method and URL into a PaymentAction unchanged, with no
 * missing-field check.
 */
package payment.mapper

import com.quavivik.services.consumer.data.payment.entity.PaymentActionResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentAction
import app.base.Mapper

class PaymentActionMapper : Mapper<PaymentActionResponse, PaymentAction>() {
    override fun map(item: PaymentActionResponse): PaymentAction {
        return PaymentAction(
            item.name,
            item.method,
            item.url
        )
    }
}
