/*
 * Contract for a channel cache that tracks which channels a query has synced, reports whether sync
 * is complete, and can be cleared or stopped.
 */
package app.channel

import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder

interface ChannelCache {
    fun clear()

    fun stop()

    /**
     * [order] 기준으로 channels sync 가 된 channelUrl 목록
     */
    fun getSyncedChannelUrls(order: GroupChannelListQueryOrder): Set<String>

    fun setChannelQuery(query: GroupChannelListQuery)

    fun isSyncCompleted(): Boolean
}
