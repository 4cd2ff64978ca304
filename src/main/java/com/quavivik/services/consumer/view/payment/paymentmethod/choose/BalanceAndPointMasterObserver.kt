/*
 * Hands each list of master payment methods straight to the fragment's updatePaymentMethodsView
 * without filtering it, so an empty list is passed through too.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

internal class BalanceAndPointMasterObserver(
    private val fragment: ChoosePaymentMethodFragment
) : (List<MasterPaymentMethod>) -> Unit {
    override fun invoke(result: List<MasterPaymentMethod>) {
        handle(result)
    }

    private fun handle(result: List<MasterPaymentMethod>) {
        fragment.updatePaymentMethodsView(result)
    }
}
