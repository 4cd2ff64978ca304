// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query

import com.sendbird.android.channel.GroupChannel

// The arguments stand for the SDK context and the app's query settings; the stand-in has no server-side
// channel list, so every page it loads is empty and the query keeps its default settings.
class GroupChannelListQuery(context: Any?, params: Any?) {
    val order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
    val limit: Int = 20
    val includeEmpty: Boolean = false
    val includeFrozen: Boolean = true
    val customTypes: List<String> = emptyList()
    val metaDataOrderKey: String? = null
    var hasNext: Boolean = true
    val isLoading: Boolean = false
    var token: String = ""

    fun belongsTo(channel: GroupChannel): Boolean =
        (includeFrozen || !channel.isFrozen) && (customTypes.isEmpty() || channel.customType in customTypes)

    fun loadNextBlocking(forSync: Boolean = false): List<GroupChannel> {
        hasNext = false
        return emptyList()
    }

    enum class FilterMode(val value: String) {
        ALL("all"), MEMBERS_NICKNAME_CONTAINS("members_nickname_contains");

        companion object {
            @JvmStatic
            fun from(value: String?): FilterMode = values().firstOrNull { it.value == value } ?: ALL
        }
    }
}
