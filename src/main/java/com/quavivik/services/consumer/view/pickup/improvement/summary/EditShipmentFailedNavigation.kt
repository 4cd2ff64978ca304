/*
 * Leaves the pickup screen after a failed shipment edit, first opening the main screen on its
 * payment tab when a payment is outstanding.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import app.util.startMainWithExtras
import com.quavivik.services.consumer.view.main.MainNavBarMenu

internal class EditShipmentFailedNavigation(
    private val isOutstandingPayment: Boolean,
    private val fragment: PickupSummaryFragment
) : () -> Unit {
    override fun invoke() {
        if (isOutstandingPayment) {
            fragment.activity?.let {
                it.startMainWithExtras(
                    mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.PAYMENT.ordinal)
                )
            }
        }
        // The current activity finishes in both cases.
        fragment.requireActivity().finish()
    }
}
