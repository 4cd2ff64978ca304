/*
 * Builds the sort fragment for a channel list query: a column name followed by the name of the
 * order's channelSortOrder.
 */
package app.channel

import com.sendbird.android.channel.query.GroupChannelListQueryOrder

object OrderByClauses {

    fun getOrderByClause(order: GroupChannelListQueryOrder): String {
        return buildOrderByClause(order)
    }

    private fun buildOrderByClause(order: GroupChannelListQueryOrder): String {
        val sortOrder = order.channelSortOrder
        // Orders without their own branch, such as METADATA_VALUE_ALPHABETICAL, sort by
        // last_message_ts, the same column as LATEST_LAST_MESSAGE.
        return when (order) {
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> "last_message_ts " + sortOrder.name
            GroupChannelListQueryOrder.CHRONOLOGICAL -> "created_at " + sortOrder.name
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> "channel_name " + sortOrder.name
            else -> "last_message_ts " + sortOrder.name
        }
    }

}
