/*
 * Declares the internal contract for a local message store, queried by channel, poll, message id
 * and per-channel request id. It covers reads, upserts, cancellation, deletions, unread counting
 * and whole-cache clearing. Listeners implementing CacheResultHandler are registered under string
 * keys.
 */
package app.chat.sync

import app.params.MessageListParams
import app.poll.Poll

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.caching.MessageUpsertResult

import message.BaseMessage
import message.ReactionEvent as ChannelEvent
import app.restriction.ThreadInfoUpdate as ChannelUpdateEvent
import message.UserMessage

internal interface MessageCache {
    fun getMessagesForChannel(channel: BaseChannel): List<BaseMessage>

    fun getCanceledMessages(channel: BaseChannel): List<BaseMessage>

    fun deleteMessagesBefore(
        channelUrl: String,
        messageOffset: Long
    ): Int

    fun cancelMessage(message: BaseMessage, notifyCancelled: Boolean)

    fun removeKey(key: String)

    /**
     * With default arguments, a bare call passes notifyUpsertResults as true and
     * manualUpsertResults as null. One list of MessageUpsertResult comes back per call.
     */
    fun upsertMessages(
        messages: List<BaseMessage>,
        notifyUpsertResults: Boolean = true,
        manualUpsertResults: List<MessageUpsertResult>? = null
    ): List<MessageUpsertResult>

    fun getMessagesForPoll(poll: Poll): List<UserMessage>

    fun deleteMessagesForChannels(channelUrls: List<String>): Int

    fun clearCache()

    fun isEnabled(): Boolean

    fun getFailedMessageIds(channel: BaseChannel, failedMessages: List<BaseMessage>) : List<String>

    fun countUnreadMessages(channel: GroupChannel): Int

    fun getMessagesSince(
        ts: Long,
        channel: BaseChannel,
        params: MessageListParams
    ): List<BaseMessage>

    /**
     * Despite the local alias, the parameter type is message.ReactionEvent.
     */
    fun getMessageFromEvent(event: ChannelEvent): BaseMessage?

    fun deleteMessagesById(messageIds: List<Long>): Int

    fun getMessageById(messageId: Long): BaseMessage?

    fun getMessageByRequestId(channelUrl: String, requestId: String): BaseMessage?

    fun resendMessages(autoResendMessages: List<BaseMessage>)

    fun purgeAll()

    fun registerHandler(key: String, handler: CacheResultHandler)

    /**
     * The parameter type is app.restriction.ThreadInfoUpdate under a local alias.
     */
    fun findMessageByEvent(event: ChannelUpdateEvent): BaseMessage?

    fun getAllCachedMessages(): List<BaseMessage>
}
