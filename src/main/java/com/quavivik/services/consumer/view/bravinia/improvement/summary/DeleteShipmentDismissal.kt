/*
 * Closes a BottomConfirmationSheet by dismissing it; it keeps no state, so one shared object
 * serves every sheet.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.dialog.BottomConfirmationSheet

internal object DeleteShipmentDismissal : (BottomConfirmationSheet) -> Unit {
    override fun invoke(dialog: BottomConfirmationSheet) {
        dialog.dismiss()
    }
}
