/*
 * Stateless singleton callback that dismisses whatever bottom info dialog it is given.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.dialog.BottomInfoDialogFragment

internal object DismissFullCapacityDialog : (BottomInfoDialogFragment) -> Unit {
    override fun invoke(it: BottomInfoDialogFragment) = it.dismiss()
}
