/*
 * Relays each pin status result to the fragment's handlePinStatus unchanged; the class holds only
 * a reference to the fragment and does no work of its own.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.data.config.entity.PinStatus
import app.ui3.StatusResult as Resource

internal class PinStatusObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<PinStatus>) -> Unit {
    override fun invoke(statusResult: Resource<PinStatus>) {
        handle(statusResult)
    }

    private fun handle(statusResult: Resource<PinStatus>) {
        fragment.handlePinStatus(statusResult)
    }
}
