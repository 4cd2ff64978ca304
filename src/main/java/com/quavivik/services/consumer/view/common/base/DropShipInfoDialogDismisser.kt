/*
 * Closes the given success dialog when invoked, for use as a callback.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment

object DropShipInfoDialogDismisser : (SuccessDialogFragment) -> Unit {
    override fun invoke(dialog: SuccessDialogFragment) {
        dialog.dismiss()
    }
}
