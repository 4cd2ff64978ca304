/*
 * Stateless callback that only dismisses the BottomInfoDialogFragment passed in.
 */
package com.quavivik.services.consumer.view.shipment.detail.ixnoto

import app.dialog.BottomInfoDialogFragment

object ExpiredProofDismiss : (BottomInfoDialogFragment) -> Unit {

    override fun invoke(dialog: BottomInfoDialogFragment) {
        dialog.dismiss()
    }
}
