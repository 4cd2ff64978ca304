package number

import app.format.CurrencyFormatter

/**
 * A point change as CurrencyFormatter.formatPoint writes it, signed: a gain gets a leading "+",
 * e.g. 150.0 gives "+150" and -1500.0 gives "-1.500". Zero has no sign.
 */
fun Double.formatDelta(): String {
    val formatted = CurrencyFormatter.formatPoint(this)
    return if (this > 0) "+$formatted" else formatted
}
