/*
 * Reacts to each text change by toggling the clear icon, then re-evaluating the save button so
 * both track the field.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import android.view.View
import app.ui.binding.PickupSenderDetailBinding

internal class ClearIconVisibilityListener(
    private val binding: PickupSenderDetailBinding,
    private val fragment: PickupSenderDetailFragment
) : (CharSequence) -> Unit {
    override fun invoke(value: CharSequence) {
        // Whitespace-only text, such as three spaces, counts as blank and hides the icon.
        binding.ivClear.visibility = if (value.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fragment.refreshSaveButton()
    }
}
