package chat.callbacks

import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of push-token registration.
 *
 */
@JvmSuppressWildcards
interface PushRegistrationCallback {
    /**
     * Called when the registration result is received.
     *
     * @param isRegistered Whether the push-token is registered.
     * @param token        Push-token string.
     */
    fun onRegistrationResult(isRegistered: Boolean, token: String?)

    /**
     * Unlike ChannelSyncCallback.onError, this has no default body, so every implementer must
     * override it.
     */
    fun onError(e: SendbirdException)
}
