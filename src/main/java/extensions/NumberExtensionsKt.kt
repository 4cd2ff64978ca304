package extensions

import util.NumberFormatter

/**
 * This number as NumberFormatter.formatNumber writes it: whole, with '.' between thousands.
 */
fun Number.formatNumber(): String = NumberFormatter.formatNumber(this)
