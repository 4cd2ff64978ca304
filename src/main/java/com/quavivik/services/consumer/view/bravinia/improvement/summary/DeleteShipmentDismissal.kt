package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.dialog.AlertDialogFragment2

/**
 * Only dismisses the dialog; nothing is deleted by this action itself.
 */
internal object DeleteShipmentDismissal : (AlertDialogFragment2) -> Unit {
    override fun invoke(dialog: AlertDialogFragment2) {
        dialog.dismiss()
    }
}
