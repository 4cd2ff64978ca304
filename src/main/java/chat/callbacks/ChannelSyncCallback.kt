package chat.callbacks

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of getting updated and deleted group channels.
 *
 */
@JvmSuppressWildcards
interface ChannelSyncCallback {
    /**
     * Called when a task, whose result type is `ChannelSyncCallback`, succeeds.
     *
     * @param updatedChannels     A list of updated [GroupChannel] objects.
     * @param deletedChannelUrls  A list of [GroupChannel] URLs of deleted [GroupChannel] objects.
     * @param updateToken         Token for getting further changes. (Optional)
     * @param hasMore             Whether there are still more channels that have not been received yet.
     */
    fun onSyncResult(
        updatedChannels: List<GroupChannel>,
        deletedChannelUrls: List<String>,
        updateToken: String?,
        hasMore: Boolean
    )

    /**
     * Called when a task, whose result type is `ChannelSyncCallback`, fails.
     *
     * @param e An exception thrown on failure.
     */
    fun onError(e: SendbirdException) {}
}
