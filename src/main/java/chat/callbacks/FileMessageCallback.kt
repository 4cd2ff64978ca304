package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import message.FileMessage

/**
 * Callback interface to handle the result of sending a file message.
 *
 */
@JvmSuppressWildcards
interface FileMessageCallback {
    /**
     * Called when a task, whose result type is FileMessageCallback, succeeds or fails.
     *
     * @param message A [FileMessage] object.
     * @param e       An exception thrown on failure.
     */
    fun onResult(message: FileMessage?, e: SendbirdException?)
}
