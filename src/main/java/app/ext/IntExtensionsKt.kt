package app.ext

/**
 * [default] when [condition] holds, this value otherwise. The default 2 counts a list's header row
 * and the empty-state row that stands in for its items.
 */
inline fun Int.orDefaultIf(default: Int = 2, condition: () -> Boolean): Int = if (condition()) default else this
