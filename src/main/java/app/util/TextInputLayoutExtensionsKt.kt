/*
 * Always shows the message in the focused color and uses isShow only to choose the tint of the
 * edit text underline, focused or unfocused.
 */
package app.util

import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R

inline fun TextInputLayout.setHelperMessage(isShow: Boolean, message: String) {
    val colorFocused = androidx.core.content.ContextCompat.getColorStateList(context, R.color.interpack7)
    val colorUnfocused = androidx.core.content.ContextCompat.getColorStateList(context, R.color.shades2)

    this.helperText = message
    this.setHelperTextColor(colorFocused)

    if (isShow) {
        this.editText?.backgroundTintList = colorFocused
    } else {
        this.editText?.backgroundTintList = colorUnfocused
    }
}
