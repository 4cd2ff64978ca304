package extensions

/**
 * One more than this value when [condition] holds, this value otherwise: a list whose items are
 * missing counts the empty-state row that stands in for them.
 */
inline fun Int.replaceIf(condition: () -> Boolean): Int = if (condition()) this + 1 else this
