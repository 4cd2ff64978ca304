/*
 * Singleton callback that only dismisses the confirmation sheet passed to it.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.dialog.BottomConfirmationSheet

internal object CancelEditShipmentDismiss : (BottomConfirmationSheet) -> Unit {
    override fun invoke(dialog: BottomConfirmationSheet) {
        dialog.dismiss()
    }
}
