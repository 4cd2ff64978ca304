/*
 * Dismisses whatever dialog it is given; it keeps no state, so one shared object serves every
 * call.
 */
package com.quavivik.services.consumer.view.authentication.otp

import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment

object ExitConfirmationDismissFirst : (SuccessDialogFragment) -> Unit {
    override fun invoke(dialog: SuccessDialogFragment) {
        dialog.dismiss()
    }
}
