/*
 * Dialog callback that closes the bottom confirmation dialog it is given. The source string is
 * only there to fit the function type and is ignored.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

object EmbargoInfoDialogAction : (BottomConfirmationV3DialogFragment, String) -> Unit {

    override fun invoke(
        dialogFragment: BottomConfirmationV3DialogFragment,
        @Suppress("UNUSED_PARAMETER") source: String
    ) {
        with(dialogFragment) {
            dismiss()
        }
    }
}
