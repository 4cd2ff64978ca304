/*
 * Passes each balance-and-point status result to the fragment's handleBalanceResult unchanged;
 * because it is a function type, it can be registered directly as a one-argument callback.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import app.ui3.StatusResult as Resource

internal class AvailableBalanceAndPointObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (Resource<AvailableBalanceAndPoint>) -> Unit {
    override fun invoke(statusResult: Resource<AvailableBalanceAndPoint>) {
        handle(statusResult)
    }

    private fun handle(statusResult: Resource<AvailableBalanceAndPoint>) {
        fragment.handleBalanceResult(statusResult)
    }
}
