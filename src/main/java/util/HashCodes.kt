package util

/**
 * Hash codes built from several values, the same as java.util.Objects.hash: null values count as
 * 0 and the order of the values matters.
 */
object HashCodes {

    fun hash(vararg values: Any?): Int = values.contentHashCode()

    fun hashOf(vararg values: Any?): Int = hash(*values)
}
