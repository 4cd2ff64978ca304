/*
 * Dismisses the given confirmation dialog and discards the message argument, so any message
 * produces the same dismissal.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

internal object RouteNotAvailableDialogDismisser : (BottomConfirmationV3DialogFragment, String) -> Unit {
    override fun invoke(fragment: BottomConfirmationV3DialogFragment, message: String) = fragment.dismiss()
}
