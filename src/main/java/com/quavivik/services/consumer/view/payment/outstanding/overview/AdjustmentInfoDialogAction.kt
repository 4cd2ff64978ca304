/*
 * Opens a new DismissibleSheetDialogFragment on the fragment, tagged "ADJUSTMENT_INFO_DIALOG",
 * each time it is invoked.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import app.payment2.DismissibleSheetDialogFragment

class AdjustmentInfoDialogAction(
    private val fragment: OutstandingPaymentFragment
) : () -> Unit {
    override fun invoke() = fragment.showDialog("ADJUSTMENT_INFO_DIALOG", DismissibleSheetDialogFragment.newInstance())
}
