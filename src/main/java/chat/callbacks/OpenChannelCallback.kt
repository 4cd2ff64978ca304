package chat.callbacks

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of creating or getting information of [OpenChannel].
 *
 */
@JvmSuppressWildcards
interface OpenChannelCallback {
    /**
     * Called when a task, whose result type is `OpenChannelCallback`, succeeds or fails.
     *
     * @param channel An [OpenChannel] object.
     * @param e       An exception thrown on failure.
     */
    fun onResult(channel: OpenChannel?, e: SendbirdException?)
}
