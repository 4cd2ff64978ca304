package common

/**
 * Keeps the last error of a screen under a key, so another screen can read it when it resumes.
 * Values stay in memory until removed.
 */
object ErrorCache {

    private val errors = mutableMapOf<String, Throwable>()

    fun put(key: String, throwable: Throwable) {
        errors[key] = throwable
    }

    fun get(key: String): Throwable? = errors[key]

    fun remove(key: String) {
        errors.remove(key)
    }
}
