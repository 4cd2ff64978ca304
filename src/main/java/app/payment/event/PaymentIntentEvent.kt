/*
 * Payment event named payment_intent that reuses the base class's parameter map unchanged.
 */
package app.payment.event

import com.quavivik.services.consumer.domain.payment.entity.Payment

class PaymentIntentEvent(paymentInProgress: Payment) : PaymentEventBase(paymentInProgress) {

    override fun getEventName(): String = "payment_intent"
}
