/*
 * Maps a channel list order to the preference keys that ChannelSyncManager uses for its synced
 * channel URLs, page sync tokens and change log tokens. Each getX method only delegates to its
 * xKeyFor counterpart. Every mapper gives LATEST_LAST_MESSAGE and CHANNEL_NAME_ALPHABETICAL their
 * own key and sends all other orders, CHRONOLOGICAL and METADATA_VALUE_ALPHABETICAL included, to
 * the chronological key.
 */
package app.channel

import com.sendbird.android.channel.query.GroupChannelListQueryOrder

object ChannelSyncKeys {

    @JvmStatic
    fun getSyncedUrlsKey(order: GroupChannelListQueryOrder): String {
        return syncedUrlsKeyFor(order)
    }

    @JvmStatic
    fun getChangeLogsTokenKey(order: GroupChannelListQueryOrder): String {
        return changeLogsTokenKeyFor(order)
    }

    @JvmStatic
    fun getSyncedTokenKey(order: GroupChannelListQueryOrder): String {
        return syncedTokenKeyFor(order)
    }

    @JvmStatic
    fun changeLogsTokenKeyFor(order: GroupChannelListQueryOrder): String {
        return when (order) {
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE"
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL"
            else -> "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL"
        }
    }

    @JvmStatic
    fun syncedTokenKeyFor(order: GroupChannelListQueryOrder): String {
        return when (order) {
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE"
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL"
            else -> "KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL"
        }
    }

    /**
     * These three strings also appear literally in ChannelSyncManager's restoreSyncedUrls and
     * markSyncCompleted, so a change here must be made there as well.
     */
    @JvmStatic
    fun syncedUrlsKeyFor(order: GroupChannelListQueryOrder): String {
        return when (order) {
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE"
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL"
            else -> "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL"
        }
    }

}
