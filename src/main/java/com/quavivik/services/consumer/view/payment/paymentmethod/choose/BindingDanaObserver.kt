/*
 * Relays each string status result, unchanged, to the fragment's handleBindingDana, and keeps no
 * state of its own between calls.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.ui3.StatusResult as Resource

internal class BindingDanaObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<String>) -> Unit {
    override fun invoke(statusResult: Resource<String>) {
        handle(statusResult)
    }

    private fun handle(statusResult: Resource<String>) {
        fragment.handleBindingDana(statusResult)
    }
}
