/*
 * On a touch event, clears the autocomplete field's text and then requests focus for it; the
 * event, which may be null, is never read.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import android.view.MotionEvent
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView

internal class ClearTextOnTouchListener(
    private val view: LionAppCompatAutoCompleteTextView
) : (MotionEvent?) -> Unit {
    override fun invoke(event: MotionEvent?) {
        view.text.clear()
        view.requestFocus()
    }
}
