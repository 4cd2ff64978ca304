/*
 * Channel type and URL for a muted-user list query; limit defaults to 20.
 */
package app.params

import com.sendbird.android.channel.ChannelType

data class MutedUserListQueryParams @JvmOverloads constructor(
    val channelType: ChannelType,
    val channelUrl: String,
    var limit: Int = 20
)
