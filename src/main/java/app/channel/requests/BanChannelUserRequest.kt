package app.channel.requests

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.e
import ws.command.ParamsRequestView

class BanChannelUserRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val token: String,
    val limit: Int,
) : ParamsRequestView {
    override var enabled: Boolean = false
    /**
     * Fixed at construction: isOpenChannel picks the open-channel or group-channel ban endpoint,
     * and channelUrl fills its format slot.
     */
    override val url: String = if (isOpenChannel) {
        String.format(API.OPENCHANNELS_CHANNELURL_BAN.publicUrl(), channelUrl.e())
    } else {
        String.format(API.GROUPCHANNELS_CHANNELURL_BAN.publicUrl(), channelUrl.e())
    }

    override val params: Map<String, String>
        get() {
            // A new map is built on every read, and both keys are always sent.
            return mutableMapOf<String, String>().apply {
                put("token", token)
                put("limit", limit.toString())
            }
        }
}
