/*
 * Exposes a nullable token, a non-null timestamp and a reset operation.
 */
package app.sendbird.storage

internal interface TokenStore {
    fun reset()

    fun getToken(): String?

    fun getTimestamp(): Long
}
