/*
 * Holds values in one process-wide map; put overwrites an existing key, and get returns null when
 * the key is absent.
 */
package app.ui3

object MemoryStore {

    private var store = mutableMapOf<Any, Any>()

    fun get(key: Any): Any? = store[key]

    fun put(key: Any, value: Any) {
        store[key] = value
    }

    fun remove(key: Any) {
        store.remove(key)
    }
}
