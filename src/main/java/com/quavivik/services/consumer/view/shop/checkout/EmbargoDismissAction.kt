/*
 * Supplies a two-argument dialog callback that closes the dialog and ignores the string argument.
 */
package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

internal val EmbargoDismissAction: (BottomConfirmationV3DialogFragment, String) -> Unit = { dialog, _ ->
    dialog.dismiss()
}
