package app.util

/**
 * Holds one of two values: a [Left] or a [Right].
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()

    /** The left value, or null when this holds a [Right]. */
    fun leftOrNull(): L? = (this as? Left)?.value

    /** The right value, or null when this holds a [Left]. */
    fun rightOrNull(): R? = (this as? Right)?.value
}
