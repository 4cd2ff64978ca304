package chat.callbacks

import com.sendbird.android.exception.SendbirdException

/**
 * Callback class for specifying the session handler for reissuance of session token.
 *
 */
@JvmSuppressWildcards
abstract class SessionTokenHandler {
    /**
     * Called when the session token needs to be reissued.
     *
     * @param sessionTokenRequester Interface to deliver the new session token.
     */
    abstract fun requestSessionToken(sessionTokenRequester: SessionTokenRequester)

    /**
     * Called when an error occurs during session refresh.
     */
    open fun onError(sendbirdException: SendbirdException) {}

    /**
     * Called when the expired session is refreshed.
     */
    open fun onSessionRefreshed() {}

    /**
     * Called when the session is expired and reissuance of session token failed.
     */
    abstract fun onSessionExpired()
}
