/*
 * Describes a changelog query for the messages of an open or group channel. The URL is fixed at
 * construction. The params map is rebuilt on every read from the token-or-timestamp value, the
 * reply type and the message payload filter.
 */
package app.chat.request

import com.sendbird.android.internal.network.commands.api.API
import filter.putMessageFilter
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.message.ReplyType
import ws.command.ParamsRequestView
import filter.MessageFilter
import app.util.Either
class ChangelogRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val tokenOrTimestamp: Either<String, Long>,
    val messagePayloadFilter: MessageFilter,
    val replyType: ReplyType
) : ParamsRequestView {

    private var hasMore: Boolean = false

    override val isTrusted: Boolean
        get() = hasMore

    override val url: String =
        if (isOpenChannel) String.format(API.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(), channelUrl.urlEncoded())
        else String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(), channelUrl.urlEncoded())

    override val params: Map<String, String>
        get() = HashMap<String, String>().also { params ->
            when (tokenOrTimestamp) {
                is Either.Left -> params.putIfNonNull("token", tokenOrTimestamp.value)
                is Either.Right -> params["change_ts"] = tokenOrTimestamp.value.toString()
            }
            params["include_reply_type"] = replyType.value
            params.putMessageFilter(messagePayloadFilter)
        }
}
