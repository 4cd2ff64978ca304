/*
 * Stateless singleton callback that dismisses whichever success dialog instance is passed to it on
 * invocation.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment

internal object DropShipInfoDialogDismiss : (SuccessDialogFragment) -> Unit {
    override fun invoke(it: SuccessDialogFragment) = it.dismiss()
}
