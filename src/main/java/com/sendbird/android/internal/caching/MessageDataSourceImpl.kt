/*
 * Caches messages in memory in a two-level concurrent map: channel URL maps to an inner map keyed
 * by keyOf. Registered CacheResultHandlers are told of cancels and upserts. Writes go through
 * channelMessages, which creates a channel's map on first use. Reads look up the outer map
 * directly and return empty results for unknown channels. A message stored under its request id
 * before it has a server id moves to its id key on the next upsert. Lookups by message id scan
 * every channel, so their cost grows with the whole cache.
 */
package com.sendbird.android.internal.caching

import app.chat.sync.CacheResultHandler
import app.chat.sync.MessageCache
import app.client.AppClient
import app.log.Logger
import app.params.MessageListParams
import app.poll.Poll
import app.restriction.ThreadInfoUpdate
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.SendingStatus
import message.BaseMessage
import message.ReactionEvent
import message.UserMessage
import java.util.concurrent.ConcurrentHashMap

/**
 * The messages of the channels the client has loaded, kept in memory by channel URL and then by
 * message id, or by request id while a message has no id yet. [database] is kept for the caller;
 * the messages are not written to it.
 */
internal class MessageDataSourceImpl(
    private val context: AppClient,
    private val database: DB,
) : MessageCache {
    /**
     * The inner maps are ConcurrentHashMaps too, so one channel's map can be changed while another
     * thread iterates it.
     */
    private val messagesByChannel = ConcurrentHashMap<String, MutableMap<String, BaseMessage>>()
    /**
     * Handlers by caller key. registerHandler replaces any handler under the same key, removeKey
     * drops one, and purgeAll drops them all.
     */
    private val handlers = ConcurrentHashMap<String, CacheResultHandler>()

    /**
     * An id above 0 means the server assigned one; otherwise the request id is the key. So id 0
     * with request id "r1" is kept under "r1", and id 42 under "42".
     */
    private fun keyOf(message: BaseMessage): String =
        if (message.messageId > 0L) message.messageId.toString() else message.requestId

    /**
     * Creates the channel's map when it is missing. Only writers call this, so reads never add
     * empty channels.
     */
    private fun channelMessages(channelUrl: String): MutableMap<String, BaseMessage> =
        messagesByChannel.getOrPut(channelUrl) { ConcurrentHashMap() }

    private fun allMessages(): List<BaseMessage> = messagesByChannel.values.flatMap { it.values }

    /**
     * Collects the matching keys first and removes them afterwards. The count includes only
     * removals that found a value, so a message removed concurrently by another thread is not
     * counted.
     */
    private fun removeWhere(predicate: (BaseMessage) -> Boolean): Int {
        var count = 0
        messagesByChannel.values.forEach { messages ->
            val keys = messages.filterValues(predicate).keys
            keys.forEach { if (messages.remove(it) != null) count++ }
        }
        return count
    }

    override fun getMessagesForChannel(channel: BaseChannel): List<BaseMessage> =
        messagesByChannel[channel.url]?.values.orEmpty().sortedBy { it.createdAt }

    override fun getCanceledMessages(channel: BaseChannel): List<BaseMessage> =
        getMessagesForChannel(channel).filter { it.sendingStatus == SendingStatus.CANCELED }

    override fun deleteMessagesBefore(channelUrl: String, messageOffset: Long): Int {
        val messages = messagesByChannel[channelUrl] ?: return 0
        val keys = messages.filterValues { it.createdAt < messageOffset }.keys
        // The comparison is strict, so a message created exactly at messageOffset stays.
        return keys.count { messages.remove(it) != null }
    }

    override fun cancelMessage(message: BaseMessage, notifyCancelled: Boolean) {
        message.sendingStatus = SendingStatus.CANCELED
        // Stores the message even when it was not cached before, so getCanceledMessages will find
        // it.
        channelMessages(message.channelUrl)[keyOf(message)] = message
        if (notifyCancelled) handlers.values.forEach { it.onMessageCanceled(message) }
    }

    override fun removeKey(key: String) {
        handlers.remove(key)
    }

    override fun upsertMessages(
        messages: List<BaseMessage>,
        notifyUpsertResults: Boolean,
        manualUpsertResults: List<MessageUpsertResult>?
    ): List<MessageUpsertResult> {
        Logger.devFormat(">> MessageDataSource::upsertMessages(). size: ${messages.size}")
        messages.forEach { message ->
            val stored = channelMessages(message.channelUrl)
            // A message that got its id replaces the copy kept under its request id.
            if (message.messageId > 0L) stored.remove(message.requestId)
            stored[keyOf(message)] = message
        }
        // Without manual results, one empty MessageUpsertResult is made per input message. With
        // them, the given list is used as it is, whatever its length, and that list is what
        // handlers and the caller receive.
        val results = manualUpsertResults ?: messages.map { MessageUpsertResult() }
        if (notifyUpsertResults) {
            // Each result goes to each handler, so 2 results and 3 handlers make 6 calls.
            results.forEach { result -> handlers.values.forEach { it.onMessageUpserted(result) } }
        }
        return results
    }

    override fun getMessagesForPoll(poll: Poll): List<UserMessage> =
        allMessages().filterIsInstance<UserMessage>().filter { it.getPoll()?.id == poll.id }

    override fun deleteMessagesForChannels(channelUrls: List<String>): Int =
        channelUrls.sumOf { messagesByChannel.remove(it)?.size ?: 0 }

    override fun clearCache() {
        messagesByChannel.clear()
    }

    override fun isEnabled(): Boolean = context.useLocalCaching && database.isOpened()

    override fun getFailedMessageIds(channel: BaseChannel, failedMessages: List<BaseMessage>): List<String> {
        val stored = messagesByChannel[channel.url] ?: return emptyList()
        // Returns the request ids, not the keys, of the given messages whose cached copy is
        // FAILED. A message missing from the cache is left out.
        return failedMessages.filter { stored[keyOf(it)]?.sendingStatus == SendingStatus.FAILED }.map { it.requestId }
    }

    override fun countUnreadMessages(channel: GroupChannel): Int =
        messagesByChannel[channel.url]?.values?.count { it.sendingStatus == SendingStatus.SUCCEEDED } ?: 0

    override fun getMessagesSince(ts: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage> {
        val messages = getMessagesForChannel(channel).filter { it.createdAt >= ts }
        // The limit keeps the earliest messages. With 10 matches and nextResultSize 3, the three
        // oldest at or after ts are returned. A size of 0 or less means no limit.
        return if (params.nextResultSize > 0) messages.take(params.nextResultSize) else messages
    }

    override fun getMessageFromEvent(event: ReactionEvent): BaseMessage? =
        getMessageById(event.messageId)?.takeIf { it.applyReactionEvent(event) }

    override fun deleteMessagesById(messageIds: List<Long>): Int =
        removeWhere { it.messageId > 0L && it.messageId in messageIds }

    override fun getMessageById(messageId: Long): BaseMessage? =
        allMessages().firstOrNull { it.messageId == messageId }

    override fun getMessageByRequestId(channelUrl: String, requestId: String): BaseMessage? =
        messagesByChannel[channelUrl]?.values?.firstOrNull { it.requestId == requestId }

    /**
     * Keeps the messages as registered to be sent again once the connection is back.
     */
    override fun resendMessages(autoResendMessages: List<BaseMessage>) {
        // The flag is set on the instances before they are stored, so the cached copies carry it.
        // Handlers are not notified.
        autoResendMessages.forEach { it.autoResendRegistered = true }
        upsertMessages(autoResendMessages, notifyUpsertResults = false)
    }

    override fun purgeAll() {
        messagesByChannel.clear()
        // Unlike clearCache, this also drops every handler.
        handlers.clear()
    }

    override fun registerHandler(key: String, handler: CacheResultHandler) {
        handlers[key] = handler
    }

    override fun findMessageByEvent(event: ThreadInfoUpdate): BaseMessage? =
        getMessageById(event.targetMessageId)?.takeIf { it.applyThreadInfoUpdate(event) }

    override fun getAllCachedMessages(): List<BaseMessage> = allMessages()
}
