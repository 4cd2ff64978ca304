/*
 * Receives block-list events; only the block and unblock calls carry a user ID, and the others
 * take no arguments.
 */
package chat.callbacks

@JvmSuppressWildcards
interface UserBlockHandler {
    fun onBlockListUpdated()
    fun onBlockListCleared()
    fun onUserBlocked(userId: String)
    fun onBlockListFetched()
    fun onUserUnblocked(userId: String)
}
