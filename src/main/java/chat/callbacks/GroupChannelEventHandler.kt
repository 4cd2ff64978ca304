package chat.callbacks

import collection.GroupChannelContext
import collection.SendingStatusContext
import com.sendbird.android.channel.GroupChannel
import message.BaseMessage

/**
 * Callback interface for events of a [GroupChannel] and its messages.
 */
@JvmSuppressWildcards
interface GroupChannelEventHandler {
    /**
     * Called when a group channel has changed.
     *
     * @param context        Context of the event.
     * @param changedChannel GroupChannel object that has changed.
     */
    fun onChannelChanged(context: GroupChannelContext, changedChannel: GroupChannel)

    /**
     * Called when messages have been received.
     *
     * @param reason   Context of the event.
     * @param channel  GroupChannel object that has newly received messages.
     * @param messages The received messages.
     */
    fun onMessagesReceived(reason: SendingStatusContext, channel: GroupChannel, messages: List<BaseMessage>)

    /**
     * Called when messages have been updated.
     *
     * @param reason   Context of the event.
     * @param channel  GroupChannel object that has received updated messages.
     * @param messages The updated messages.
     */
    fun onMessagesUpdated(reason: SendingStatusContext, channel: GroupChannel, messages: List<BaseMessage>)

    /**
     * Called when messages have been deleted.
     *
     * @param reason   Context of the event.
     * @param channel  GroupChannel object the messages were deleted from.
     * @param messages The deleted messages.
     */
    fun onMessagesDeleted(reason: SendingStatusContext, channel: GroupChannel, messages: List<BaseMessage>)

    /**
     * Called when a group channel has been left.
     *
     * @param context    Context of the event.
     * @param channelUrl URL of the channel that has been left.
     */
    fun onChannelLeft(context: GroupChannelContext, channelUrl: String)

    /**
     * Called when channels are refreshed.
     */
    fun onChannelsRefreshed()
}
