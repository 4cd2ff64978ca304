/*
 * Dismisses whatever bottom sheet dialog it is given; the single stateless object serves every
 * caller.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal object DismissDialogAction : (BottomSheetDialogFragment) -> Unit {
    override fun invoke(value: BottomSheetDialogFragment) {
        value.dismiss()
    }
}
