/*
 * Closes the dialog tagged PAYMENT_METHOD_DIALOG, then selects the stored payment method on the
 * fragment and reloads payment info, when invoked as a no-argument function.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

internal class AppInstalledCallback(
    private val fragment: ChoosePaymentMethodFragment,
    private val method: MasterPaymentMethod
) : () -> Unit {

    override fun invoke() {
        runAppInstalledAction()
    }

    private fun runAppInstalledAction() {
        fragment.dismissDialogFragment("PAYMENT_METHOD_DIALOG")
        // Selection happens before loadPaymentInfo, so the reload follows the newly chosen method.
        fragment.selectPaymentMethod(method)
        fragment.loadPaymentInfo()
    }
}
