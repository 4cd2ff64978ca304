package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.push.PushTokenRegistrationStatus

/**
 * Callback interface to handle the result of a push-token registration.
 *
 */
@JvmSuppressWildcards
interface PushTokenRegistrationCallback {
    /**
     * Called when a task, whose result type is PushTokenRegistrationStatus, succeeds or fails.
     *
     * @param status Result of task
     * @param e      An exception thrown on failure
     */
    fun onResult(status: PushTokenRegistrationStatus?, e: SendbirdException?)
}
