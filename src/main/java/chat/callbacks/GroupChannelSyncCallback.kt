package chat.callbacks

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Callback interface to handle the result of getting updated and deleted group channels.
 */
@JvmSuppressWildcards
interface GroupChannelSyncCallback {
    /**
     * Called when a task, whose result type is GroupChannelSyncCallback, succeeds or fails.
     *
     * @param updatedChannels    A list of updated [GroupChannel] objects.
     * @param deletedChannelUrls A list of URLs of deleted channels.
     * @param e                  An exception thrown on failure.
     */
    fun onResult(
        updatedChannels: List<GroupChannel?>?, deletedChannelUrls: List<String?>?, hasMore: Boolean, token: String?,
        e: SendbirdException?
    )
}
