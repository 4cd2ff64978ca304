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
    val lastMessage = channel.U0() ?: return false
    return message.y() == lastMessage.y() &&
            message.M() > lastMessage.M()
}

/**
 * Returns true if the channel has no last message or [message] was created after it.
 */
fun isOutdated(
    message: BaseMessage,
    channel: GroupChannel
) : Boolean {
    val lastMessage = channel.U0() ?: return true
    return lastMessage.n() < message.n()
}
