package numbers

/**
 * The item count with one more row, for an empty state, when [isEmpty] holds; this value otherwise.
 */
inline fun Int.coerceCount(isEmpty: () -> Boolean): Int = if (isEmpty()) this + 1 else this
