package chat.callbacks

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

/**
 * Callback interface to handle the result of getting information of multiple users.
 *
 */
@JvmSuppressWildcards
interface ClientUserListCallback {
    /**
     * Called when a task, whose result type is `ClientUserListCallback`, succeeds or fails.
     *
     * @param users A list of [User] objects.
     * @param e     An exception thrown on failure.
     */
    fun onResult(users: List<User?>?, e: SendbirdException?)
}
