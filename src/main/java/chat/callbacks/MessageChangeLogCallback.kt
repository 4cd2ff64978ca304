package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.BaseMessage

/**
 * Callback interface to handle the result of getting both updated messages and deleted messages.
 *
 */
@JvmSuppressWildcards
interface MessageChangeLogCallback {
    /**
     * Called when a task, whose result type is `MessageChangeLogCallback`, succeeds.
     *
     * @param updatedMessages A list of updated messages.
     * @param deletedMessageIds         A list of IDs of deleted messages.
     * @param updateToken         Token for getting further changes. (Optional)
     */
    fun onSyncResult(updatedMessages: List<BaseMessage?>, deletedMessageIds: List<Long?>, updateToken: String?)

    /**
     * Called when a task, whose result type is `MessageChangeLogCallback`, fails.
     *
     * @param e An exception thrown on failure.
     */
    fun onError(e: SendbirdException) {}
}
