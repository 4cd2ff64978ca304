/*
 * Formatting and default-value helpers for Double; formatDecimal rounds with String.format and
 * then drops a zero-only fraction through toStringWithoutTrailingZero.
 */
package app.util

import java.util.Locale

fun Double.formatDecimal(numberAfterPoint: Int): String {
    return String.format(Locale.US, "%.${numberAfterPoint}f", this).toDouble().toStringWithoutTrailingZero()
}

/**
 * Return 0 when null
 * return non-null parameter when not null
 */
fun Double?.orZero(): Double = this ?: 0.0

fun Double.toStringWithoutTrailingZero(): String {
    val cekDigit = this.toString().split(".")
    return if (cekDigit.last().replace("0", "", true).isEmpty()) {
        cekDigit.first()
    } else this.toString()
}

fun Double.orDefaultIfZero(defaultValue: Double): Double = if (this == 0.0) defaultValue else this
