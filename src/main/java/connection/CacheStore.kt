package connection

/**
 * Sync settings of the current connection. They keep the values below until the server's connection
 * settings replace them.
 */
internal class CacheStore {
    /**
     * Server time of the last login, 0 before any.
     */
    var loginTimestamp: Long = 0L

    /**
     * How many sync API calls may run at once.
     */
    var maxApiCall: Int = 1

    /**
     * Pause between two sync API calls, in milliseconds.
     */
    var syncDelayMillis: Long = 0L

    fun getTimestamp(): Long = loginTimestamp

    fun syncDelay(): Long = syncDelayMillis
}
