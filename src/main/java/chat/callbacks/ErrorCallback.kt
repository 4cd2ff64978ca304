package chat.callbacks

import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface for getting the result of tasks that return no value.
 */
@JvmSuppressWildcards
interface ErrorCallback {
    /**
     * This is called when the instructed behavior is completed.
     *
     * @param e An exception thrown on failure.
     */
    fun onError(e: SendbirdException?)
}
