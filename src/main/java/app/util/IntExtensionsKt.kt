package app.util

/**
 * Null becomes 0; any non-null value passes through unchanged.
 */
fun Int?.orZero(): Int = this ?: 0
