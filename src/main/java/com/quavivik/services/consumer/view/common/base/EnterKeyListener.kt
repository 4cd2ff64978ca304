package com.quavivik.services.consumer.view.common.base

import android.view.KeyEvent
import android.view.View

/**
 * Every other key returns false, so it still reaches the view's normal handling.
 */
class EnterKeyListener : View.OnKeyListener {

  // Consumes the Enter key so it has no effect on the field
  override fun onKey(view: View, code: Int, event: KeyEvent) =
    code == KeyEvent.KEYCODE_ENTER
}
