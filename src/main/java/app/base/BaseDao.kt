package app.base

/**
 * The write every Room DAO of a single entity shares: insert a list, getting back the row ids.
 */
interface BaseDao<T> {
    fun insert(item: List<T>): List<Long>
}
