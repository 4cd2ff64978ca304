/*
 * Describes a request for one message in an open or group channel. The URL is filled from the
 * encoded channel URL and the message id.
 */
package app.chat.request

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import ws.command.ParamsRequest
import com.google.gson.JsonObject
import okhttp3.RequestBody
import util.toJsonBody

class MessageRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    messageId: Long
) : ParamsRequest {

    private var hasMore: Boolean = false

    override val isTrusted: Boolean
        get() = hasMore

    override val url: String =
        if (isOpenChannel) String.format(API.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), channelUrl.urlEncoded(), messageId)
        else String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(), channelUrl.urlEncoded(), messageId)

    /**
     * Unlike ChannelUrlRequest, which stores its body, this empty JSON body is rebuilt on every
     * read.
     */
    override val request: RequestBody
        get() = JsonObject().toJsonBody()
}
