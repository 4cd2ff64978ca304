package chat.callbacks

import app.restriction.RestrictedUser
import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of getting information of multiple users.
 *
 */
@JvmSuppressWildcards
interface UserListCallback {
    /**
     * Called when a task, whose result type is `UserListCallback`, succeeds or fails.
     *
     * @param users A list of [RestrictedUser] objects.
     * @param e     An exception thrown on failure.
     */
    fun onResult(users: List<RestrictedUser?>?, e: SendbirdException?)
}
