/*
 * Builds the query for fetching messages around an anchor in an open or group channel. The anchor
 * is either a message id or a timestamp, and the page shape, order, type and payload filters come
 * from the list params. Single-valued options go through params, while custom types and sender ids
 * go through multiParams. When no custom types are given, params sends a wildcard instead.
 */
package app.chat.request

import app.params.BaseMessageListParams
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.API
import filter.putMessageFilter
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.message.ReplyType
import ws.command.ParamsRequestView
import app.util.Either

internal class MessageListRequest @JvmOverloads constructor(
    private val isOpenChannel: Boolean,
    channelUrl: String,
    private val parentMessageId: Long,
    private val idOrTimestamp: Either<Long, Long>,
    private val messageListParams: BaseMessageListParams,
    private val replyType: ReplyType,
    private val shouldShowSubchannelMessagesOnly: Boolean,
    override val isAutoReconnect: Boolean = true,
    override val httpType: OkHttpType = OkHttpType.DEFAULT
) : ParamsRequestView {
    override val isTrusted: Boolean get() = pending
    /**
     * Only the back-sync client marks the request as not secure.
     */
    override val isSecure: Boolean = httpType != OkHttpType.BACK_SYNC
    override val url: String = String.format(
        if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl() else API.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
        channelUrl.urlEncoded()
    )

    private var pending = false

    override val multiParams: Map<String, Collection<String>>
        get() {
            val customTypes = messageListParams.refinedCustomTypes
            // Duplicates are dropped, so ["a", "b", "a"] is sent as ["a", "b"]; a null or empty
            // list adds no key.
            val senderIds = messageListParams.senderUserIds?.distinct()
            return mutableMapOf<String, Collection<String>>().apply {
                if (!customTypes.isNullOrEmpty()) put("custom_types", customTypes)
                if (!senderIds.isNullOrEmpty()) put("sender_ids", senderIds)
            }
        }

    override val params: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            put("is_sdk", true.toString())
            if (parentMessageId > 0L) this["parent_message_id"] = parentMessageId.toString()

            // Left carries a message id and Right a timestamp, so exactly one of message_id or
            // message_ts is sent.
            when (idOrTimestamp) {
                is Either.Left -> put("message_id", idOrTimestamp.value.toString())
                is Either.Right -> put("message_ts", idOrTimestamp.value.toString())
            }
            put("prev_limit", messageListParams.previousResultSize.toString())
            put("next_limit", messageListParams.nextResultSize.toString())
            put("reverse", messageListParams.isReverse.toString())
            // The anchor is included when asked for or when the page spans both directions: prev
            // 20, next 20 and not inclusive gives "true"; prev 20, next 0 gives "false".
            put(
                "include",
                (messageListParams.isInclusive ||
                    (messageListParams.previousResultSize > 0 && messageListParams.nextResultSize > 0)).toString()
            )
            // ALL sends no message type filter at all
            val messageType = when (messageListParams.messageType) {
                MessageTypeFilter.ALL -> null
                else -> messageListParams.messageType.value
            }
            this.putIfNonNull("message_type", messageType)
            // The wildcard is sent only when multiParams carries no custom_types, so only one of
            // the two maps holds that key.
            if (messageListParams.refinedCustomTypes.isNullOrEmpty()) put("custom_types", "*")
            put("include_reply_type", replyType.value)
            // Subchannel filtering applies to open channels only; for group channels the flag is
            // ignored.
            if (shouldShowSubchannelMessagesOnly && isOpenChannel) put("show_subchannel_messages_only", true.toString())

            putMessageFilter(messageListParams.messagePayloadFilter)
        }
}
