/*
 * Gives a null Long the default 0L, and groups digits with German separators, so 1234567 becomes
 * "1.234.567".
 */
package app.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Long?.orZero(): Long = this ?: 0L

fun Long.formatThousands(): String = (NumberFormat.getInstance(Locale.GERMANY) as DecimalFormat)
    .apply { applyPattern("#,###") }
    .format(this)
