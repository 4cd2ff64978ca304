package app.chat.store

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import message.c_2
import message.t_2
import app.params.o_2

interface MessageDao : Clearable {
    fun updateMessages(messages: List<c_2>): Boolean

    fun loadMessages(ts: Long, channel: BaseChannel, params: o_2): List<c_2>

    fun getPollVotes(pollId: Long): List<t_2>

    fun deleteBefore(channelUrl: String, ts: Long): Int

    fun deleteByIds(messageIds: List<Long>): Int

    fun deleteByChannelUrls(channelUrls: List<String>): Int

    /**
     * Returns String ids, whereas insertMessage returns a Long for a single c_2.
     */
    fun insertMessagesReturnIds(channel: BaseChannel, messages: List<c_2>): List<String>

    fun insertMessage(message: c_2): Long

    fun getSentMessages(): List<c_2>

    fun getPendingMessages(): List<c_2>

    fun getSendResults(messages: List<c_2>): List<Boolean>

    fun getMessageCountByChannel(channel: GroupChannel): Int

    /**
     * Returns null when no c_2 has this id.
     */
    fun findMessageById(messageId: Long): c_2?
}
