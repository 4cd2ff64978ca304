/*
 * Stateless function object that clears focus from the EditText passed in.
 */
package com.quavivik.services.consumer.view.common.base

import android.widget.EditText

object ClearReceiverPhoneFocus : Function1<EditText, Unit> {
  override fun invoke(p0: EditText): Unit = p0.clearFocus()
}
