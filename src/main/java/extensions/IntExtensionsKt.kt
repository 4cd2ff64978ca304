package extensions

/**
 * 0 in place of this value when [condition] holds, this value otherwise.
 */
inline fun Int.replaceIf(condition: () -> Boolean): Int = if (condition()) 0 else this
