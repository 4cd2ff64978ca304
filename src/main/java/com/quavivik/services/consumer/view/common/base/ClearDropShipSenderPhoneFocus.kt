/*
 * Removes focus from whichever EditText it is given.
 */
package com.quavivik.services.consumer.view.common.base

import android.widget.EditText

object ClearDropShipSenderPhoneFocus : Function1<EditText, Unit> {
    override fun invoke(it: EditText) = it.clearFocus()
}
