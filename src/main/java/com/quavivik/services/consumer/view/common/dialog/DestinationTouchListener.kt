/*
 * Resets the destination field on touch: it empties the text, gives the field focus, hides the
 * embargo info text, then toggles the keyboard for that field.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.view.MotionEvent
import android.view.View
import app.ui.binding.ReceiverDetailDialogBinding
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard

internal class DestinationTouchListener(
    private val binding: ReceiverDetailDialogBinding,
    private val dialog: ReceiverDetailDialog
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        // This runs for every event passed in, without checking the event's action.
        binding.destinationView.text.clear()
        binding.destinationView.requestFocus()
        binding.embargoInfoText.visibility = View.GONE
        dialog.toggleKeyboard(binding.destinationView)
    }
}
