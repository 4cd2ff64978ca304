/*
 * Function object that closes whichever confirmation sheet it is invoked with by calling dismiss
 * on it.
 */
package com.quavivik.services.consumer.view.profile

import app.dialog.BottomConfirmationSheet

object DismissDialogAction : (BottomConfirmationSheet) -> Unit {

    private fun dismissDialog(dialog: BottomConfirmationSheet) {
        dialog.dismiss()
    }

    override fun invoke(dialog: BottomConfirmationSheet) {
        dismissDialog(dialog)
    }
}
