/*
 * A stateless shared callback that dismisses the BottomConfirmationV3DialogFragment it receives
 * and ignores the id string.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

internal object DfodPastiInfoDismiss : Function2<BottomConfirmationV3DialogFragment, String, Unit> {
    override fun invoke(
        fragment: BottomConfirmationV3DialogFragment,
        id: String
    ) {
        fragment.dismiss()
    }
}
