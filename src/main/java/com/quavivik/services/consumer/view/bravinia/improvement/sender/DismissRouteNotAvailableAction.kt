/*
 * Closes a BottomConfirmationV3DialogFragment when invoked with the dialog and a label, matching a
 * (dialog, String) -> Unit callback shape.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

internal object DismissRouteNotAvailableAction : (BottomConfirmationV3DialogFragment, String) -> Unit {
    override fun invoke(dialog: BottomConfirmationV3DialogFragment, label: String) {
        dismissConfirmation(dialog, label)
    }
    /**
     * invoke passes both arguments through unchanged, and only dismiss is called on the dialog.
     */
    fun dismissConfirmation(dialog: BottomConfirmationV3DialogFragment, label: String) {
        dialog.dismiss()
    }
}
