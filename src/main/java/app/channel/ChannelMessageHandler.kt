/*
 * Declares two abstract callbacks, for a received and an updated message in a channel, that
 * subclasses must implement.
 */
package app.channel

import com.sendbird.android.channel.BaseChannel
import chat.callbacks.GroupChannelHandler
import message.BaseMessage
abstract class ChannelMessageHandler : GroupChannelHandler() {

    abstract fun onMessageReceived2(channel: BaseChannel, message: BaseMessage)
    abstract fun onMessageUpdated2(channel: BaseChannel, message: BaseMessage)

}
