/*
 * Dismisses whichever BottomConfirmationV3DialogFragment it receives, as a shared singleton for
 * any place that expects a Function1 callback.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment

internal object DismissPinDialog : Function1<BottomConfirmationV3DialogFragment, Unit> {
  override fun invoke(p0: BottomConfirmationV3DialogFragment): Unit = p0.dismiss()
}
