package chat.callbacks

import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of a task returning request IDs.
 *
 */
@JvmSuppressWildcards
interface RequestIdsCallback {
    /**
     * Called when a task, whose result type is RequestIdsCallback, succeeds or fails.
     *
     * @param requestIds A list of request IDs.
     * @param e          An exception thrown on failure.
     */
    fun onResult(requestIds: List<String?>?, e: SendbirdException?)
}
