package app.ext

/**
 * The default count 0 when [condition] holds, this value otherwise.
 */
inline fun Int.orDefaultIf(condition: () -> Boolean): Int = if (condition()) 0 else this
