/*
 * Names the channel, by type and URL, whose banned users are listed, plus a page size that
 * defaults to 20.
 */
package app.params

import com.sendbird.android.channel.ChannelType

data class BannedUserListQueryParams @JvmOverloads constructor(
        val channelType: ChannelType,
        val channelUrl: String,
        var limit: Int = 20
) {
    override fun toString(): String {
        return "BannedUserListQueryParams(" +
                "channelType=$channelType, " +
                "channelUrl=$channelUrl, " +
                "limit=$limit)"
    }
}
