/*
 * Editor callback that always clears focus from the dimension height field, whichever EditText
 * raised the event.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

import android.widget.EditText
import app.ui.binding.PickupPackageDetailBinding

internal class WeightEditorFocusClearListener(
    private val binding: PickupPackageDetailBinding
) : (EditText) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") editText: EditText) {
        binding.edtDimensionHeight.clearFocus()
    }
}
