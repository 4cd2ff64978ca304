/*
 * Stateless callback whose only action is dismissing the SuccessDialogFragment passed to it.
 */
package com.quavivik.services.consumer.view.shipment.detail.ixnoto

import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment

object CallCourierDismissSecond : (SuccessDialogFragment) -> Unit {

    override fun invoke(dialog: SuccessDialogFragment) {
        dialog.dismiss()
    }
}
