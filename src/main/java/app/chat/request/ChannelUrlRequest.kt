/*
 * Describes a request addressed to one open or group channel by its encoded URL. Its body is an
 * empty JSON object, built once at construction.
 */
package app.chat.request

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import ws.command.ParamsRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.toJsonBody

class ChannelUrlRequest(
    isOpenChannel: Boolean,
    channelUrl: String
) : ParamsRequest {

    private var hasMore: Boolean = false

    override val isTrusted: Boolean
        get() = hasMore

    /**
     * Open and group channels use different endpoint templates, and the flag picks one of them.
     */
    override val url: String =
        if (isOpenChannel) String.format(API.OPENCHANNELS_CHANNELURL.publicUrl(), channelUrl.urlEncoded())
        else String.format(API.GROUPCHANNELS_CHANNELURL.publicUrl(), channelUrl.urlEncoded())

    override val request: RequestBody = JsonObject().toJsonBody()
}
