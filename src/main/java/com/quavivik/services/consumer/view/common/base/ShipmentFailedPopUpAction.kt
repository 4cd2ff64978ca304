/*
 * Runs the action for the shipment-failed pop-up. It may first open the main screen on the payment
 * tab, then it always finishes the hosting activity.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.main.MainNavBarMenu
import app.ui3.NotificationNavigator

class ShipmentFailedPopUpAction(
    private val isOutstandingPayment: Boolean,
    private val fragment: BasePackageFragment<*>
) : () -> Unit {
    override fun invoke() {
        // With an outstanding payment, open the main screen on the payment tab before closing
        if (isOutstandingPayment) {
            // The navigation is skipped when the fragment has no activity at that moment. The tab
            // is sent as the PAYMENT entry's ordinal, so the extra holds an Int rather than the
            // enum.
            fragment.activity?.let { activity ->
                NotificationNavigator.startMainActivityWithExtras(
                    activity,
                    mapOf(
                        "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to MainNavBarMenu.PAYMENT.ordinal
                    )
                )
            }
        }
        // Runs in both branches after any navigation. requireActivity throws IllegalStateException
        // if the fragment is no longer attached.
        fragment.requireActivity().finish()
    }
}
