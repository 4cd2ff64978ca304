package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

/**
 * Callback interface to handle the result of getting information for a single user.
 *
 */
@JvmSuppressWildcards
interface UserCallback {
    /**
     * Called when a task, whose result type is `UserCallback`, succeeds or fails.
     *
     * @param user The [User] object.
     * @param e    An exception thrown on failure.
     */
    fun onResult(user: User?, e: SendbirdException?)
}
