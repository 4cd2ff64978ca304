package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

/**
 * Action of the route-not-available dialog: just closes it.
 */
internal object RouteNotAvailableDismisser {

  /**
   * The message is ignored. The only action taken is dismissing the dialog.
   */
  fun dismissDialog(dialog: BottomConfirmationV3DialogFragment, message: String) {
    dialog.dismiss()
  }
}
