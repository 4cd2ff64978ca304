package chat.callbacks

import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface for network reconnection.
 */
@JvmSuppressWildcards
interface ReconnectCallback {
    /**
     * Called when connection is established for the first time.
     */
    fun onConnected()

    /**
     * Called when reconnection succeeds after connection loss.
     */
    fun onReconnected()

    /**
     * Called when reconnection fails.
     *
     * @param e An exception thrown on failure.
     */
    fun onReconnectFailed(e: SendbirdException)
}
