/*
 * Function object that removes focus from whatever EditText it receives.
 */
package com.quavivik.services.consumer.view.common.base

import android.widget.EditText

object ClearAddressDetailFocus : Function1<EditText, Unit> {
  override fun invoke(p0: EditText): Unit = p0.clearFocus()
}
