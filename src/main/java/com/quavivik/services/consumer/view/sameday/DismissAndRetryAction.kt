/*
 * Handles a bottom info dialog's button by dismissing that dialog and then running the retry
 * callback it was built with.
 */
package com.quavivik.services.consumer.view.sameday

import app.dialog.BottomInfoDialogFragment

internal class DismissAndRetryAction(
    private val callbackBtnRetry: () -> Unit
) : (BottomInfoDialogFragment) -> Unit {
    override fun invoke(p0: BottomInfoDialogFragment) {
        dismissAndRetry(p0)
    }

    fun dismissAndRetry(it: BottomInfoDialogFragment) {
        it.dismiss()
        callbackBtnRetry.invoke()
    }

}
