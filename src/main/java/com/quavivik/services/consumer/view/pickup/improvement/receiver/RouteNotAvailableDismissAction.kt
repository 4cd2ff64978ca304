/*
 * Closes the given confirmation dialog on any choice, ignoring which selection string was passed.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

internal object RouteNotAvailableDismissAction : (BottomConfirmationV3DialogFragment, String) -> Unit {
    override fun invoke(dialog: BottomConfirmationV3DialogFragment, selection: String) {
        dialog.dismiss()
    }
}
