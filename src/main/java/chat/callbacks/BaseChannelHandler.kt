package chat.callbacks

import app.poll.PollUpdateEvent
import app.poll.PollVoteEvent
import app.restriction.RestrictedUser
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.user.User
import message.BaseMessage
import message.ReactionEvent as ChannelEvent
import app.restriction.ThreadInfoUpdate as ChannelUpdateEvent

/**
 * Defines base event callbacks that occur when messages are received or related events occur in a [BaseChannel].
 *
 */
@JvmSuppressWildcards
sealed class BaseChannelHandler {
    /**
     * Called when a channel has any change in [BaseChannel] object.
     *
     * @param channel The channel that had changes in `BaseChannel` object.
     */
    open fun onChannelChanged(channel: BaseChannel) {}

    /**
     * Called when a channel is deleted.
     *
     * @param channelUrl  Channel URL of the deleted channel.
     * @param channelType Channel type of the deleted channel.
     */
    open fun onChannelDeleted(channelUrl: String, channelType: ChannelType) {}

    /**
     * Called when a channel has been frozen.
     *
     * @param channel Channel object to be frozen
     */
    open fun onChannelFrozen(channel: BaseChannel) {}

    /**
     * Called when a channel has been unfrozen.
     *
     * @param channel Channel object to be unfrozen
     */
    open fun onChannelUnfrozen(channel: BaseChannel) {}

    /**
     * A message has been received.
     *
     * @param channel The channel which the message was received in.
     * @param message The received message.
     */
    open fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}

    /**
     * A message has been deleted.
     *
     * @param channel The channel which the deleted message was sent to.
     * @param msgId   The ID of deleted message.
     */
    open fun onMessageDeleted(channel: BaseChannel, msgId: Long) {}

    /**
     * A message has been updated.
     *
     * @param channel The channel which the updated message belongs to.
     * @param message Updated [BaseMessage] object.
     */
    abstract fun onMessageUpdated(channel: BaseChannel, message: BaseMessage)

    /**
     * A message has been sent.
     *
     * @param channel [BaseChannel] object that the message has been sent to.
     * @param message [BaseMessage] object that has been sent.
     */
    open fun onMessageSent(channel: BaseChannel, message: BaseMessage) {}

    /**
     * Called when updating metacounter data in a channel.
     *
     * @param channel        Channel that the metacounter belongs to.
     * @param metaCounterMap Map of the updated metacounter data.
     */
    open fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}

    /**
     * Called when deleting metacounter data from a channel.
     *
     * @param channel Channel that the metacounter belongs to
     * @param keys    A list of keys of the metacounter data deleted.
     */
    open fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {}

    /**
     * Called when creating metacounter data in a channel.
     *
     * @param channel        Channel that the metacounter belongs to.
     * @param metaCounterMap Map of the created metacounter data.
     */
    open fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}

    /**
     * Called when updating metadata in a channel.
     *
     * @param channel     Channel that the metadata belongs to.
     * @param metaDataMap Map of the updated metadata.
     */
    open fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {}

    /**
     * Called when deleting metadata of a channel.
     *
     * @param channel Channel that the metadata belongs to.
     * @param keys    A list of keys of the metadata deleted.
     */
    open fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {}

    /**
     * Called when creating metadata in a channel.
     *
     * @param channel     Channel that the metadata belongs to.
     * @param metaDataMap Map of the created metadata.
     */
    open fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {}

    /**
     * Called when a channel is hidden.
     *
     * @param channel Channel object to be hidden.
     */
    open fun onChannelHidden(channel: BaseChannel) {}

    /**
     * Poll update events carry no channel argument, unlike most callbacks here. The empty default
     * body makes overriding optional.
     */
    open fun onEventReceived(event: PollUpdateEvent){}

    /**
     * Poll vote events are delivered here despite the system-event name. No channel argument is
     * passed, and the default body does nothing.
     */
    open fun onSystemEventReceived(event: PollVoteEvent){}

    /**
     * Should be called when a reaction event occurs in a channel.
     *
     * @param channel       Channel object that the reaction belongs to.
     * @param reactionEvent A [ChannelEvent] object which defines a reaction that has been added/deleted.
     */
    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: ChannelEvent) {}

    /**
     * Thread info changes arrive as a ChannelUpdateEvent. Subclasses that do not override this
     * silently ignore them.
     */
    open fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ChannelUpdateEvent) {}

    /**
     * The muted user is passed as a RestrictedUser rather than a plain User, unlike the enter and
     * exit callbacks below.
     */
    open fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    /**
     * Mirrors onUserMuted. The unmuted user is also typed RestrictedUser, and the default body
     * ignores the event.
     */
    open fun onUserUnmuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    /**
     * Entry and exit take a plain User. OpenChannelHandler declares its own OpenChannel-typed
     * onOpenChannelUserEntered and onOpenChannelUserExited alongside these.
     */
    open fun onUserEntered(channel: BaseChannel, user: User) {}

    /**
     * Counterpart of onUserEntered. The empty default means subclasses receive nothing unless they
     * override it.
     */
    open fun onUserExited(channel: BaseChannel, user: User) {}
}
