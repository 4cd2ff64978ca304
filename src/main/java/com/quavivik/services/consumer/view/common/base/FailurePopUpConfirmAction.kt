/*
 * Runs when a failure pop-up is confirmed: the fragment's activity always finishes, and for
 * outstanding payments the main screen is opened first.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.main.MainNavBarMenu
import app.ui3.NotificationNavigator

internal class FailurePopUpConfirmAction(
  private val isOutstandingPayment: Boolean,
  private val fragment: BaseReturnPackageDetailFragment<*>
) : Function0<Unit> {
  override fun invoke() {
    fragment.apply {
      if (isOutstandingPayment) {
        activity?.run {
          // The extra carries the ordinal of MainNavBarMenu.PAYMENT as an Int, not the enum
          // itself.
          NotificationNavigator.startMainActivityWithExtras(
            this,
            mapOf(Pair(
              "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
              MainNavBarMenu.PAYMENT.ordinal
            ))
          )
        }
      }
      requireActivity().finish()
    }
  }
}
