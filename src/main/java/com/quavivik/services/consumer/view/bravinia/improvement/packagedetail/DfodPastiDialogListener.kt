/*
 * Stateless dialog callback that only dismisses the given bottom confirmation dialog.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

private object DfodPastiDialogListener : (BottomConfirmationV3DialogFragment, String) -> Unit {

    /**
     * The header string is ignored, and no state is kept, so one shared object serves every
     * dialog.
     */
    override fun invoke(
        dialog: BottomConfirmationV3DialogFragment,
        @Suppress("UNUSED_PARAMETER") header: String
    ) {
        dialog.dismiss()
    }
}
