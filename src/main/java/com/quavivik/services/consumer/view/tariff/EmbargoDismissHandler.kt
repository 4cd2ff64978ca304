/*
 * Closes the confirmation dialog it is given; because it is an object, one shared instance serves
 * every caller.
 */
package com.quavivik.services.consumer.view.tariff

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

object EmbargoDismissHandler : (BottomConfirmationV3DialogFragment, String) -> Unit {

    override fun invoke(dialog: BottomConfirmationV3DialogFragment, message: String) {
        dialog.dismiss()
    }
}
