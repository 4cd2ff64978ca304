/*
 * Stateless callback that dismisses whichever success dialog it receives, so one shared object
 * serves every dialog.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment

object SellPriceInfoDialogAction : (SuccessDialogFragment) -> Unit {

    override fun invoke(dialog: SuccessDialogFragment) {
        with(dialog) {
            dismiss()
        }
    }
}
