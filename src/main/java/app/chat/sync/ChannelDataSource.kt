/*
 * Declares the channel cache contract: storing, refreshing, looking up and deleting group channels
 * by URL, with flags for whether an upsert also writes to the database and whether a delete keeps
 * the in-memory copy. It also manages GroupChannelListener registrations through ListenerRegistry.
 */
package app.chat.sync

import app.core.ListenerRegistry
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

interface ChannelDataSource : ListenerRegistry<GroupChannelListener> {
    fun upsertChannel(channel: BaseChannel, insertToDb: Boolean = true): BaseChannel
    fun getChannel(channelUrl: String): BaseChannel?
    fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean = false): Int
    fun deleteChannelsByUrls(groupChannelUrls: List<String>)
    fun hasChannel(channelUrl: String): Boolean
    fun getChannelsByUrls(channelUrls: List<String>): List<GroupChannel>
    fun clearCache()
    fun isEnabled(): Boolean
    fun getFirstChannel(order: GroupChannelListQueryOrder): GroupChannel?
    fun refreshChannel(channel: BaseChannel): BaseChannel
    fun clearChannels()
    fun upsertChannels(channels: List<BaseChannel>, insertToDb: Boolean): List<BaseChannel>
    fun getAllChannels(): List<GroupChannel>
    fun containsChannels(channels: List<GroupChannel>): Boolean
}
