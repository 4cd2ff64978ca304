package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.BaseMessage

/**
 * Callback interface to handle the result of getting a list of messages.
 *
 */
@JvmSuppressWildcards
interface MessageListCallback {
    /**
     * Called when a task, whose result type is [MessageListCallback], succeeds or fails.
     *
     * @param messages A list of messages.
     * @param e        An exception thrown on failure.
     */
    fun onResult(messages: List<BaseMessage?>?, e: SendbirdException?)
}
