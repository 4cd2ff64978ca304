/*
 * Defines the storage contract for cached group channels: bulk and single writes, a lookup keyed
 * by a channel list query order, listing, deletion by channel URL, and a full reset through
 * Clearable.
 */
package app.chat.store

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

interface GroupChannelDao : Clearable {
    fun upsertChannels(channels: Collection<GroupChannel>): Boolean

    fun findFirstByOrder(order: GroupChannelListQueryOrder): GroupChannel?

    fun deleteByUrls(channelUrls: List<String>): Int

    fun getAllChannels(): List<GroupChannel>

    fun insertChannel(channel: GroupChannel): Long

    fun updateChannel(channel: GroupChannel): Long
}
