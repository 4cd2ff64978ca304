package com.quavivik.services.consumer.view.profile

import app.dialog.AlertDialogFragment2

/**
 * Stateless singleton, so one instance can serve as the dismiss callback for any dialog.
 */
object DismissDialogAction : (AlertDialogFragment2) -> Unit {

    private fun dismissDialog(dialog: AlertDialogFragment2) {
        dialog.dismiss()
    }

    override fun invoke(dialog: AlertDialogFragment2) {
        dismissDialog(dialog)
    }
}
