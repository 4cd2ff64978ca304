package number

fun Int?.intOrZero(): Int = this ?: 0

/**
 * This value plus one when the condition holds, otherwise this value unchanged.
 */
inline fun Int.incrementIf(condition: () -> Boolean): Int = if (condition()) this + 1 else this
