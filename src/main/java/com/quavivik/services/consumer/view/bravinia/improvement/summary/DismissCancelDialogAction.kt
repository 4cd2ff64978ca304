/*
 * Stateless singleton callback that dismisses the alert dialog passed to it and does nothing else.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import com.quavivik.services.consumer.view.common.dialog.AlertDialogFragment

// region showCancelEditShipmentConfirmationDialog
object DismissCancelDialogAction : (AlertDialogFragment) -> Unit {
    override fun invoke(p1: AlertDialogFragment) {
        p1.dismiss()
    }
}
// endregion
