/*
 * Defines the storage contract for cached chat messages, with a full reset through Clearable.
 * Callers write messages in bulk or one at a time. They read them back by timestamp and list
 * parameters, by id, by send state, or as poll votes. They remove them by id, by channel URL, or
 * by age within one channel.
 */
package app.chat.store

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import message.BaseMessage
import message.UserMessage
import app.params.MessageListParams

interface MessageDao : Clearable {
    fun updateMessages(messages: List<BaseMessage>): Boolean

    fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage>

    fun getPollVotes(pollId: Long): List<UserMessage>

    fun deleteBefore(channelUrl: String, ts: Long): Int

    fun deleteByIds(messageIds: List<Long>): Int

    fun deleteByChannelUrls(channelUrls: List<String>): Int

    /**
     * Returns String ids, whereas insertMessage returns a Long for a single BaseMessage.
     */
    fun insertMessagesReturnIds(channel: BaseChannel, messages: List<BaseMessage>): List<String>

    fun insertMessage(message: BaseMessage): Long

    fun getSentMessages(): List<BaseMessage>

    fun getPendingMessages(): List<BaseMessage>

    fun getSendResults(messages: List<BaseMessage>): List<Boolean>

    /**
     * Takes a GroupChannel rather than any BaseChannel, unlike loadMessages and
     * insertMessagesReturnIds.
     */
    fun getMessageCountByChannel(channel: GroupChannel): Int

    /**
     * Returns null when no BaseMessage has this id.
     */
    fun findMessageById(messageId: Long): BaseMessage?
}
