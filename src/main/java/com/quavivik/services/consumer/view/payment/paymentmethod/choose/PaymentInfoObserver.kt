/*
 * Hands every payment info status result to the fragment's handlePaymentInfoResource exactly as
 * received, so all handling of the status happens in the fragment.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.data.config.entity.PaymentInfo
import app.ui3.StatusResult as Resource

internal class PaymentInfoObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<PaymentInfo>) -> Unit {
    override fun invoke(statusResult: Resource<PaymentInfo>) {
        handle(statusResult)
    }

    private fun handle(statusResult: Resource<PaymentInfo>) {
        fragment.handlePaymentInfoResource(statusResult)
    }
}
