package utils

import android.widget.EditText

/**
 * Runs [action] when the keyboard's [imeAction] key is pressed; that key is then consumed. Other
 * editor actions keep their default handling.
 */
fun EditText.setOnImeAction(imeAction: Int, action: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeAction) {
            action()
            true
        } else {
            false
        }
    }
}
