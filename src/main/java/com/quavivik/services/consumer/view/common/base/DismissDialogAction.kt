/*
 * A single shared function object that dismisses whichever bottom confirmation dialog it is given.
 * It holds no state, so one instance serves every caller.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

object DismissDialogAction : (BottomConfirmationV3DialogFragment) -> Unit {
    override fun invoke(dialog: BottomConfirmationV3DialogFragment) {
        dialog.dismiss()
    }
}
