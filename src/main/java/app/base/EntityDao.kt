package app.base

/**
 * The write of a DAO that stores one row at a time.
 */
interface EntityDao<T> {
    fun insert(item: T)
}
