/*
 * Rewrites the phone field's text in place, e.g. "62812" becomes "0812".
 */
package app.ui3

import android.text.Editable
import android.text.TextWatcher

/**
 * Replaces a leading "62" country code with a local "0" prefix.
 */
class PhonePrefixWatcher : TextWatcher {

    private val prefix = "62"
    private var updating = false

    override fun afterTextChanged(s: Editable) {
        if (!s.startsWith(prefix)) return
        // The delete and insert re-enter afterTextChanged. Without this guard, "6262" would end as
        // "00" rather than "062".
        if (updating) return
        updating = true
        s.delete(0, 2)
        s.insert(0, "0")
        updating = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
