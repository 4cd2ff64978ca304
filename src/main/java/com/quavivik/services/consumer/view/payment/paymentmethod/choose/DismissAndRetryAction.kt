/*
 * Adapts a retry callback into a dialog handler: the dialog passed in is dismissed first, and only
 * then does the stored retry callback run.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import app.dialog.BottomInfoDialogFragment

internal class DismissAndRetryAction(
    private val callbackBtnRetry: () -> Unit
) : (BottomInfoDialogFragment) -> Unit {

    override fun invoke(p1: BottomInfoDialogFragment) {
        dismissAndRetry(p1)
    }

    private fun dismissAndRetry(it: BottomInfoDialogFragment) {
        it.dismiss()
        callbackBtnRetry.invoke()
    }
}
