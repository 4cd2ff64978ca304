/*
 * Closes the given bottom confirmation dialog when invoked, for use as a dismissal callback.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment

object OnePackExpiredDialogDismisser : (BottomConfirmationDialogFragment) -> Unit {
    override fun invoke(dialog: BottomConfirmationDialogFragment) {
        dialog.dismiss()
    }
}
