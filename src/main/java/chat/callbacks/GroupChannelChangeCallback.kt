/*
 * Receives group channel changes of three kinds (joined, changed and deleted), each paired with a
 * GroupChannelContext. Deletions arrive only as channel URLs, not as GroupChannel objects.
 */
package chat.callbacks

import collection.GroupChannelContext
import com.sendbird.android.channel.GroupChannel

@JvmSuppressWildcards
interface GroupChannelChangeCallback {
    fun onChannelsJoined(context: GroupChannelContext, channels: List<GroupChannel>)
    fun onChannelsChanged(context: GroupChannelContext, channels: List<GroupChannel>)
    fun onChannelsDeleted(
        context: GroupChannelContext,
        deletedChannelUrls: List<String>,
    )
}
