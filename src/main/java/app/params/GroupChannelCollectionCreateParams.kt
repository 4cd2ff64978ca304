package app.params

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import chat.callbacks.GroupChannelChangeCallback

/**
 * This is an object for creating a GroupChannelCollection.
 *
 * @param query Filter conditions for creating a GroupChannelCollection
 * @param groupChannelCollectionHandler Handler for changes to the collection of GroupChannel.
 */
data class GroupChannelCollectionCreateParams @JvmOverloads constructor(
    /**
     * Filter with conditions for creating a GroupChannelCollection
     */
    val query: GroupChannelListQuery = GroupChannel.createMyGroupChannelListQuery(ChannelListQuery()),
    /**
     * Handler for changes to the collection of GroupChannel.
     */
    var groupChannelCollectionHandler: GroupChannelChangeCallback? = null
)
