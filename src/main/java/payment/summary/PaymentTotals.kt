/*
 * Sums base prices and charged prices of payment details separately; an empty list gives 0.0 for
 * both.
 */
package payment.summary

import com.quavivik.services.consumer.domain.payment.entity.PaymentDetail

class PaymentTotals {

    fun totalAmount(paymentDetails: List<PaymentDetail>): Double =
        paymentDetails.sumOf { it.basePrice }

    fun totalCharge(paymentDetails: List<PaymentDetail>): Double =
        paymentDetails.sumOf { it.price }
}
