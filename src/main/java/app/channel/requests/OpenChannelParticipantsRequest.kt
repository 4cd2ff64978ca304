/*
 * Builds a participant-list request that only targets the open channel participants endpoint, with
 * no group-channel branch; the URL is formatted once and params is rebuilt on each read.
 */
package app.channel.requests

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import ws.command.ParamsRequestView

class OpenChannelParticipantsRequest(
    channelUrl: String,
    val token: String,
    val limit: Int,
): ParamsRequestView {
    override var isTrusted: Boolean = false

    override val url: String = String.format(
        API.OPENCHANNELS_CHANNELURL_PARTICIPANTS.publicUrl(),
        channelUrl.urlEncoded()
    )

    override val params: Map<String, String>
        get() {
            return mutableMapOf<String,String>().apply {
                put("token", token)
                put("limit", limit.toString())
            }
        }
}
