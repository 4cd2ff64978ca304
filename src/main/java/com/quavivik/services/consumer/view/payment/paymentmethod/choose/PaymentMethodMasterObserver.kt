/*
 * Forwards each status result that holds a list of payment method groups to the fragment's
 * handlePaymentMethodMaster, without inspecting the status or the list, which may be empty.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup

internal class PaymentMethodMasterObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<List<PaymentMethodGroup>>) -> Unit {
    override fun invoke(paymentMethodMaster: Resource<List<PaymentMethodGroup>>) {
        handle(paymentMethodMaster)
    }

    private fun handle(paymentMethodMaster: Resource<List<PaymentMethodGroup>>) {
        fragment.handlePaymentMethodMaster(paymentMethodMaster)
    }
}
