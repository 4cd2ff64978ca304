/*
 * Key listener that reports the Enter key as handled by returning true, and returns false for all
 * other keys.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.view.KeyEvent
import android.view.View

class EnterKeyListener : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        when {
            keyCode == KeyEvent.KEYCODE_ENTER -> return true
            keyCode == KeyEvent.KEYCODE_ENTER -> return true
        }
        return false
    }
}
