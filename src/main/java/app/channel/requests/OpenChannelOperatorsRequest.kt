/*
 * Builds an operator-list request for an open or group channel despite the class name; the
 * endpoint is fixed at construction and params is rebuilt on each read.
 */
package app.channel.requests

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import ws.command.ParamsRequestView

class OpenChannelOperatorsRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    val token: String?,
    val limit: Int,
): ParamsRequestView {
    override var isTrusted: Boolean = false

    override val url: String = if (isOpenChannel) {
        String.format(
            API.OPENCHANNELS_CHANNELURL_OPERATORS.publicUrl(),
            channelUrl.urlEncoded()
        )
    } else {
        String.format(
            API.GROUPCHANNELS_CHANNELURL_OPERATORS.publicUrl(),
            channelUrl.urlEncoded()
        )
    }

    override val params: Map<String, String>
        get() {
            return mutableMapOf<String, String>().apply {
                // A null token is sent as an empty string, so the token key is always present.
                put("token", token ?: "")
                put("limit", limit.toString())
            }
        }
}
