/*
 * Delivers each payment charge status result to the fragment's handleChargeResource; because it is
 * a plain function type, it can be registered as a callback without an adapter.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import app.ui3.StatusResult as Resource

internal class PaymentChargeObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<PaymentCharge>) -> Unit {
    override fun invoke(statusResult: Resource<PaymentCharge>) {
        handle(statusResult)
    }

    private fun handle(statusResult: Resource<PaymentCharge>) {
        fragment.handleChargeResource(statusResult)
    }
}
