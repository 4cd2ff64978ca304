package com.sendbird.android.internal.caching

import app.chat.sync.ChannelDataSource
import app.chat.sync.GroupChannelListener
import app.client.AppClient
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.internal.utils.generateRequestId
import java.util.concurrent.ConcurrentHashMap

/**
 * The channels the client has loaded, kept in memory by URL, and the listeners told when a group
 * channel among them changes. [database] is kept for the caller; the channels are not written to
 * it.
 */
internal class ChannelDataSourceImpl(
    private val context: AppClient,
    private val database: DB,
) : ChannelDataSource {
    private val channels = ConcurrentHashMap<String, BaseChannel>()
    private val listeners = ConcurrentHashMap<String, GroupChannelListener>()

    override fun findListener(key: String): GroupChannelListener? = listeners[key]

    override fun subscribe(key: String, listener: GroupChannelListener, isInternal: Boolean) {
        listeners[key] = listener
    }

    override fun unregister(listener: GroupChannelListener) {
        listeners.values.removeAll { it === listener }
    }

    override fun register(listener: GroupChannelListener): GroupChannelListener {
        listeners[generateRequestId()] = listener
        return listener
    }

    override fun upsertChannel(channel: BaseChannel, insertToDb: Boolean): BaseChannel {
        channels[channel.url] = channel
        if (channel is GroupChannel) listeners.values.forEach { it.onChannelChanged(channel) }
        return channel
    }

    override fun getChannel(channelUrl: String): BaseChannel? = channels[channelUrl]

    /**
     * With [keepMemCache] the channels stay here; the count is of the channels that were held.
     */
    override fun deleteChannels(channelUrls: List<String>, keepMemCache: Boolean): Int {
        val count = channelUrls.count { channels.containsKey(it) }
        if (!keepMemCache) deleteChannelsByUrls(channelUrls)
        return count
    }

    override fun deleteChannelsByUrls(groupChannelUrls: List<String>) {
        groupChannelUrls.forEach { channels.remove(it) }
    }

    override fun hasChannel(channelUrl: String): Boolean = channels.containsKey(channelUrl)

    override fun getChannelsByUrls(channelUrls: List<String>): List<GroupChannel> =
        channelUrls.mapNotNull { channels[it] as? GroupChannel }

    override fun clearCache() {
        channels.clear()
    }

    override fun isEnabled(): Boolean = context.useLocalCaching && database.isOpened()

    override fun getFirstChannel(order: GroupChannelListQueryOrder): GroupChannel? =
        getAllChannels().sortedWith { a, b -> GroupChannel.compareTo(a, b, order, order.channelSortOrder) }.firstOrNull()

    /**
     * The held instance of the channel, or the given one, now held, when there is none.
     */
    override fun refreshChannel(channel: BaseChannel): BaseChannel =
        channels.putIfAbsent(channel.url, channel) ?: channel

    override fun clearChannels() {
        channels.clear()
    }

    override fun upsertChannels(channels: List<BaseChannel>, insertToDb: Boolean): List<BaseChannel> =
        channels.map { upsertChannel(it, insertToDb) }

    override fun getAllChannels(): List<GroupChannel> = channels.values.filterIsInstance<GroupChannel>()

    override fun containsChannels(channels: List<GroupChannel>): Boolean =
        channels.all { this.channels.containsKey(it.url) }
}
