/*
 * Ignores the touch event, which may be null, then empties the auto-complete field's text and
 * requests focus on it.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

import android.view.MotionEvent
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView

internal class ClearOnTouchListener(
  private val view: LionAppCompatAutoCompleteTextView
) : (MotionEvent?) -> Unit {

  override fun invoke(event: MotionEvent?) {
    view.text.clear()
    view.requestFocus()
  }
}
