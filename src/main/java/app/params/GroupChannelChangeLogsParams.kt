/*
 * Holds the channel filters for group channel change logs: custom types, and whether empty and
 * frozen channels are included (both true by default). Java callers read the flags as
 * `includeEmpty()` and `includeFrozen()`.
 */
package app.params

import com.sendbird.android.channel.query.GroupChannelListQuery
import kotlin.jvm.JvmStatic

data class GroupChannelChangeLogsParams(
    val customTypes: List<String>? = null,
    @get:JvmName("includeEmpty") val isIncludeEmpty: Boolean = true,
    @get:JvmName("includeFrozen") val isIncludeFrozen: Boolean = true
) {
    override fun toString(): String {
        return "GroupChannelChangeLogsParams(" +
            "customTypes=$customTypes, " +
            "includeEmpty=$isIncludeEmpty, " +
            "includeFrozen=$isIncludeFrozen)"
    }

    companion object {
        /**
         * Copies the custom types and both include flags from an existing list query, so change
         * logs track the same channels.
         */
        @JvmStatic
        fun from(query: GroupChannelListQuery): GroupChannelChangeLogsParams {
            return GroupChannelChangeLogsParams(
                customTypes = query.customTypes,
                isIncludeEmpty = query.includeEmpty,
                isIncludeFrozen = query.includeFrozen,
            )
        }
    }
}
