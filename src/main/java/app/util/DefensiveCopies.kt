package app.util

/**
 * Copies of collections handed in or out, so a caller that changes its own collection later does
 * not change the stored one.
 */
object DefensiveCopies {

    fun <T> copyOf(collection: Collection<T>?): Collection<T>? = collection?.toList()

    fun <T> copyOf(list: List<T>?): List<T>? = list?.toList()

    /**
     * The values joined with "," and no spaces; an empty collection gives "".
     */
    fun toCommaSeparatedString(values: Collection<String>): String = values.joinToString(",")
}
