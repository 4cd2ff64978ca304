/*
 * Dismisses the bottom confirmation sheet it receives; the private object is one shared instance
 * usable only in this file.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.dialog.BottomConfirmationSheet

private object DismissAlertDialog : (BottomConfirmationSheet) -> Unit {

    override fun invoke(fragment: BottomConfirmationSheet) {
        fragment.dismiss()
    }
}
