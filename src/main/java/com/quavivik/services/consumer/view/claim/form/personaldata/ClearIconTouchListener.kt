/*
 * Empties the wrapped TextInputEditText when invoked with a touch event.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText

internal class ClearIconTouchListener(
    private val editText: TextInputEditText
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        clearText(event)
    }

    /**
     * The MotionEvent is never read, so any event clears the field; a null text leaves nothing to
     * clear.
     */
    private fun clearText(event: MotionEvent) {
        editText.text?.clear()
    }
}
