/*
 * Stateless callback that, when invoked, dismisses the given success dialog and does nothing else.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment

internal object DropShipInfoDismissedListener : (SuccessDialogFragment) -> Unit {

    override fun invoke(fragment: SuccessDialogFragment) {
        fragment.dismiss()
    }
}
