/*
 * Singleton callback that dismisses the given bottom confirmation dialog, ignoring the String
 * argument the callback type supplies.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

// region showInvalidAgentDialog
object DismissInvalidAgentAction : (BottomConfirmationV3DialogFragment, String) -> Unit {
    override fun invoke(p1: BottomConfirmationV3DialogFragment, p2: String) {
        p1.dismiss()
    }
}
// endregion
