package chat.callbacks

import com.sendbird.android.user.User

/**
 * Callback class to receive users and their total count.
 *
 */
@JvmSuppressWildcards
abstract class UserCountHandler {
    /**
     * Called when users are received.
     *
     * @param users A list of [User] objects.
     */
    abstract fun onUsersReceived(users: List<User>)

    /**
     * Called when the total count of users in the specified user list query is received.
     *
     * @param totalCount            Total count of users in the specified user list query.
     * @param totalCountByCustomType Total count by custom [User] type in the specified user list query.
     */
    open fun onTotalCountReceived(totalCount: Int, totalCountByCustomType: Map<String, Int>) {}
}
