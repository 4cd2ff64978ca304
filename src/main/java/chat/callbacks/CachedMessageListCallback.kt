package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.BaseMessage

/**
 * Callback interface to handle messages loaded from the cache and from the API.
 */
@JvmSuppressWildcards
interface CachedMessageListCallback {
    /**
     * Called when loading messages from the cache succeeds or fails.
     *
     * @param cachedList Messages from the cache.
     * @param e          An exception thrown on failure.
     */
    fun onCachedResult(cachedList: List<BaseMessage>?, e: SendbirdException?)

    /**
     * Called when loading messages from the API succeeds or fails.
     *
     * @param apiResultList Messages from the API.
     * @param e             An exception thrown on failure.
     */
    fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?)
}
