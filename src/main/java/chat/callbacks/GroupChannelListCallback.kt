package chat.callbacks

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of getting a list of [GroupChannel].
 *
 */
@JvmSuppressWildcards
interface GroupChannelListCallback {
    /**
     * Called when a task, whose result type is [GroupChannelListCallback], succeeds or fails.
     *
     * @param channels A list of [GroupChannel] objects.
     * @param e        An exception thrown on failure.
     */
    fun onResult(channels: List<GroupChannel?>?, e: SendbirdException?)
}
