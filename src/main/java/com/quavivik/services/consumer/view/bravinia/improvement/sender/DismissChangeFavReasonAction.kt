/*
 * Closes a given bottom sheet when invoked, so it fits anywhere a (BottomSheetDialogFragment) ->
 * Unit callback is expected.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal object DismissChangeFavReasonAction : (BottomSheetDialogFragment) -> Unit {
    override fun invoke(sheet: BottomSheetDialogFragment) {
        dismissDialog(sheet)
    }
    /**
     * invoke forwards here; the sheet itself handles dismissal.
     */
    fun dismissDialog(sheet: BottomSheetDialogFragment) {
        sheet.dismiss()
    }
}
