/*
 * Dismisses the given confirmation dialog; the message argument is ignored, so every message has
 * the same effect.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

internal object EmbargoDialogDismisser : (BottomConfirmationV3DialogFragment, String) -> Unit {
    override fun invoke(fragment: BottomConfirmationV3DialogFragment, message: String) = fragment.dismiss()
}
