package utils

import android.widget.TextView

/**
 * The text shown, as a String.
 */
fun TextView.textString(): String = text.toString()
