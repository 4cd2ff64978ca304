package app.channel

import com.sendbird.android.channel.GroupChannel
import message.BaseMessage
/**
 * Returns true if [message] is the channel's last message and was updated after it.
 */
fun isStale(
    message: BaseMessage,
    channel: GroupChannel
): Boolean {
    // A channel without a last message has nothing for the message to be stale against.
    val lastMessage = channel.lastMessage ?: return false
    return message.messageId == lastMessage.messageId &&
            message.updatedAt > lastMessage.updatedAt
}

/**
 * Returns true if the channel has no last message or [message] was created after it.
 */
fun isOutdated(
    message: BaseMessage,
    channel: GroupChannel
) : Boolean {
    val lastMessage = channel.lastMessage ?: return true
    return lastMessage.createdAt < message.createdAt
}
