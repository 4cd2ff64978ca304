/*
 * Builds a ban-list request for one channel: the URL is fixed at construction from the open or
 * group channel ban endpoint, while params makes a new token and limit map on every read.
 */
package app.channel.requests

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import ws.command.ParamsRequestView

class BanChannelUserRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val token: String,
    val limit: Int,
) : ParamsRequestView {
    override var isTrusted: Boolean = false
    override val url: String = if (isOpenChannel) {
        String.format(API.OPENCHANNELS_CHANNELURL_BAN.publicUrl(), channelUrl.urlEncoded())
    } else {
        String.format(API.GROUPCHANNELS_CHANNELURL_BAN.publicUrl(), channelUrl.urlEncoded())
    }

    override val params: Map<String, String>
        get() {
            return mutableMapOf<String, String>().apply {
                put("token", token)
                // limit goes out as decimal text, so 50 becomes "50".
                put("limit", limit.toString())
            }
        }
}
