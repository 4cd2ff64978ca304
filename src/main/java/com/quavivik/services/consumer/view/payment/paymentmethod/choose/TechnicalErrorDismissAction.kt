/*
 * Runs the optional dismiss listener and then dismisses the dialog tagged ERROR_TECHNICAL_DIALOG.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

internal class TechnicalErrorDismissAction(
    private val onDismissListener: (() -> Unit)?,
    private val fragment: ChoosePaymentMethodFragment
) : () -> Unit {

    override fun invoke() {
        runTechnicalErrorDismiss()
    }

    private fun runTechnicalErrorDismiss() {
        // A null listener is skipped, so the dialog is still dismissed.
        onDismissListener?.invoke()
        fragment.dismissDialogFragment("ERROR_TECHNICAL_DIALOG")
    }
}
