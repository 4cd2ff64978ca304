package chat.callbacks

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of creating or getting information of [GroupChannel].
 *
 */
@JvmSuppressWildcards
interface GroupChannelCallback {
    /**
     * Called when a task, whose result type is GroupChannelCallback, succeeds or fails.
     *
     * @param channel A [GroupChannel] object.
     * @param e       An exception thrown on failure.
     */
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}
