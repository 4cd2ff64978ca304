/*
 * Callback for the edit-shipment failure pop-up: it dismisses the dialog and finishes the current
 * activity. When there is an outstanding payment, it first opens the main screen on the payment
 * tab.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

import app.util.startMainWithExtras

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.main.MainNavBarMenu

// region showEditShipmentFailedPopUp
class EditShipmentFailedAction(
    private val isOutstandingPayment: Boolean,
    private val fragment: BraviNiaSummaryFragment
) : (BottomConfirmationV3DialogFragment, String) -> Unit {
    override fun invoke(p1: BottomConfirmationV3DialogFragment, p2: String) {
        p1.dismiss()
        if (isOutstandingPayment) {
            // If the fragment is detached, activity is null and navigation is skipped.
            fragment.activity?.startMainWithExtras(
                mapOf(
                    "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.PAYMENT.ordinal
                )
            )
        }
        fragment.requireActivity().finish()
    }
}
// endregion
