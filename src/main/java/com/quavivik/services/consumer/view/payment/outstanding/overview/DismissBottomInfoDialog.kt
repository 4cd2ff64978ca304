/*
 * Stateless singleton that dismisses whichever bottom info dialog it is handed.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import app.dialog.BottomInfoDialogFragment

object DismissBottomInfoDialog : (BottomInfoDialogFragment) -> Unit {
    override fun invoke(dialog: BottomInfoDialogFragment) = dialog.dismiss()
}
