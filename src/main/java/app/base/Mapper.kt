package app.base

/**
 * Turns a response (or any input) into the type the app uses, one item or a whole list.
 */
abstract class Mapper<I, O> {

    abstract fun map(item: I): O

    /**
     * Keeps the order of the input list.
     */
    fun mapList(items: List<I>): List<O> = items.map { map(it) }
}
