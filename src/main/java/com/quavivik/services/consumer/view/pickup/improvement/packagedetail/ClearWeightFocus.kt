/*
 * Clears focus from binding.edtDimensionHeight each time it runs; the EditText argument is never
 * read.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.widget.EditText
import app.ui.binding.PickupPackageDetailBinding

internal class ClearWeightFocus(private val binding: PickupPackageDetailBinding) : Function1<EditText, Unit> {
    override fun invoke(it: EditText) {
        binding.edtDimensionHeight.clearFocus()
    }
}
