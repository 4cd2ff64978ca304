/*
 * On a touch event, empties the destination field and moves focus back to it; the event is ignored
 * and may be null.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

import android.view.MotionEvent
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView

internal class ClearDestinationTextListener(private val view: LionAppCompatAutoCompleteTextView) : (MotionEvent?) -> Unit {
    override fun invoke(event: MotionEvent?) {
        view.text.clear()
        view.requestFocus()
    }
}
