package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.BaseMessage

/**
 * Callback interface to handle the result of getting updated messages or deleted messages.
 *
 */
@JvmSuppressWildcards
interface MessageChangeCallback {
    /**
     * Called when a task, whose result type is `MessageChangeCallback`, succeeds or fails.
     *
     * @param updatedMessages A list of updated messages.
     * @param deletedMessageIds         A list of IDs of deleted messages.
     * @param hasMore   Whether there are still messages to be fetched.
     * @param e         An exception thrown on failure.
     */
    fun onResult(
        updatedMessages: List<BaseMessage?>?,
        deletedMessageIds: List<Long?>?,
        hasMore: Boolean,
        token: String?,
        e: SendbirdException?
    )
}
