package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.dialog.AlertDialogFragment2

/**
 * Stateless, so one shared object can serve every cancel-edit dialog; it only closes the dialog.
 */
internal object CancelEditShipmentDismiss : (AlertDialogFragment2) -> Unit {
    override fun invoke(dialog: AlertDialogFragment2) {
        dialog.dismiss()
    }
}
