/*
 * Clears focus from a stored text field, then hides the fragment's keyboard.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard

internal class ClearFocusAndHideKeyboard(
    private val text: TextInputEditText,
    private val owner: PickupPackageDetailFragment
) : Function1<EditText, Unit> {
    override fun invoke(it: EditText) {
        // Acts on the constructor's field, which may differ from the EditText passed to invoke.
        text.clearFocus()
        owner.hideKeyboard()
    }
}
