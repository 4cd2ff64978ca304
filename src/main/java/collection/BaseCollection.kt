/*
 * Keeps a collection's lifecycle state and turns client events into calls on subclass hooks. The
 * lifecycle starts at CREATED and is read and written only under lock, so checkInitialized can
 * reject calls made before initialization or after disposal. register subscribes one block-list
 * listener to the connection broadcaster and one channel handler to the channel manager. Both are
 * keyed by ids that share a random suffix per instance. Their callbacks mostly drop non-group
 * channels and pass the rest, tagged with a CollectionEventSource, to the abstract or open on*
 * methods. dispose marks the collection DISPOSED and then calls unregister, which removes both
 * listeners by the same ids.
 */
package collection

import app.channel.ChannelMessageHandler
import app.client.AppClient
import app.log.Logger
import app.restriction.RestrictedUser
import chat.callbacks.UserBlockHandler
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.CollectionLifecycle
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.utils.generateRandomString
import com.sendbird.android.user.User
import message.BaseMessage

internal sealed class BaseCollection(val context: AppClient) {
    /**
     * Generated once per instance and used in both handler ids, so register and unregister of one
     * collection always address the same pair of keys, distinct from other instances' keys.
     */
    private val handlerIdSuffix: String = generateRandomString()
    private val connectionHandlerId = "COLLECTION_CONNECTION_HANDLER_ID_$handlerIdSuffix"
    private val channelHandlerId = "COLLECTION_CHANNEL_HANDLER_ID_$handlerIdSuffix"

    @JvmField
    internal val lock = Any()

    /**
     * Every collection begins in CREATED, which checkInitialized treats as not yet initialized.
     */
    private var currentLifecycle = CollectionLifecycle.CREATED

    /**
     * Read under the same lock as setLifecycle, so a caller on another thread sees the latest
     * value written there.
     */
    val lifecycle: CollectionLifecycle
        get() {
            synchronized(lock) {
                return currentLifecycle
            }
        }

    /**
     * The state changes before the listeners are removed, so isDisposed already returns true while
     * unregister runs and checkInitialized throws from then on.
     */
    open fun dispose() {
        setLifecycle(CollectionLifecycle.DISPOSED)
        unregister()
    }

    fun isDisposed() = lifecycle == CollectionLifecycle.DISPOSED

    /**
     * Logs the current state on every call; only INITIALIZED counts, so INITIALIZED_CACHE returns
     * false here.
     */
    fun isInitialized(): Boolean {
        Logger.infoFormat("BaseCollection lifecycle: $lifecycle")
        return lifecycle == CollectionLifecycle.INITIALIZED
    }

    /**
     * Subclasses must implement this; register invokes it when the connection listener receives
     * onBlockListFetched.
     */
    abstract fun onReconnectFailed()

    /**
     * Invoked from onBlockListUpdated in the connection listener; the default ignores it.
     */
    open fun onReconnectSucceeded() {}

    abstract fun onChannelDeleted(source: CollectionEventSource, channelUrl: String)

    abstract fun onChannelChanged(source: CollectionEventSource, channel: GroupChannel)

    /**
     * Receives the whole list from onGroupChannelsChanged in one call, rather than one call per
     * channel.
     */
    abstract fun onMemberCountChanged(source: CollectionEventSource, channelList: List<GroupChannel>)

    /**
     * Reached only through onLeaveChannel, when the user who left has the current user's id.
     */
    abstract fun onSelfLeftChannel(
        source: CollectionEventSource,
        channel: GroupChannel
    )

    /**
     * If the leaving user has the same user id as the current user, only onSelfLeftChannel runs.
     * Otherwise onChannelChanged runs. Without a current user, the event always goes to
     * onChannelChanged.
     */
    private fun onLeaveChannel(
        source: CollectionEventSource,
        channel: GroupChannel,
        leftUser: User
    ) {
        Logger.devFormat("onLeaveChannel() source: $source, channel: ${channel.url}, user: ${leftUser.userId}")

        context.currentUser?.let { currentUser ->
            if (currentUser.userId == leftUser.userId) {
                this.onSelfLeftChannel(source, channel)
                return
            }
        }
        onChannelChanged(source, channel)
    }

    /**
     * Must run before the collection can receive any event, and be balanced by unregister (dispose
     * calls it); both listeners are stored under this instance's ids.
     */
    open fun register() {
        // Of the five block-list callbacks only the first two do anything, each mapped to a
        // reconnect hook; the remaining three are empty.
        context.connectionHandlerBroadcaster.subscribe(connectionHandlerId, object : UserBlockHandler {
            override fun onBlockListUpdated() {
                onReconnectSucceeded()
            }

            override fun onBlockListFetched() {
                onReconnectFailed()
            }

            override fun onBlockListCleared() {}

            override fun onUserBlocked(userId: String) {}

            override fun onUserUnblocked(userId: String) {}
        }, true)

        // Callbacks typed with BaseChannel forward only when the channel is a GroupChannel and
        // otherwise drop the event silently; callbacks already typed with GroupChannel always
        // forward.
        context.channelManager.addChannelHandler(channelHandlerId, object : ChannelMessageHandler() {
            override fun onChannelEntered(channel: GroupChannel) {
                onChannelChanged(CollectionEventSource.EVENT_READ_STATUS_UPDATED, channel)
            }

            override fun onChannelExited(channel: GroupChannel) {
                onChannelChanged(CollectionEventSource.EVENT_TYPING_STATUS_UPDATED, channel)
            }

            // Single and multiple invitations use the same source, so subclasses cannot tell them
            // apart.
            override fun onUserInvited(channel: GroupChannel, inviter: User?, invitee: User) {
                onChannelChanged(CollectionEventSource.EVENT_USER_RECEIVED_INVITATION, channel)
            }

            override fun onUserJoined(channel: GroupChannel, user: User) {
                onChannelChanged(CollectionEventSource.EVENT_USER_JOINED, channel)
            }

            // Routed through onLeaveChannel rather than straight to onChannelChanged, so the
            // current user's own departure reaches onSelfLeftChannel instead.
            override fun onUserLeft(channel: GroupChannel, user: User) {
                onLeaveChannel(CollectionEventSource.EVENT_USER_LEFT, channel, user)
            }

            override fun onUsersInvited(channel: GroupChannel, inviter: User?, invitees: List<User?>) {
                onChannelChanged(CollectionEventSource.EVENT_USER_RECEIVED_INVITATION, channel)
            }

            override fun onChannelChanged(channel: BaseChannel) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_CHANGED, channel)
                }
            }

            // Only deletions with ChannelType.GROUP are forwarded; deletions of any other type are
            // ignored.
            override fun onChannelDeleted(channelUrl: String, channelType: ChannelType) {
                if (channelType == ChannelType.GROUP) {
                    onChannelDeleted(CollectionEventSource.EVENT_CHANNEL_DELETED, channelUrl)
                }
            }

            override fun onChannelFrozen(channel: BaseChannel) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_FROZEN, channel)
                }
            }

            override fun onChannelUnfrozen(channel: BaseChannel) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_UNFROZEN, channel)
                }
            }

            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_MENTION, channel)
                }
            }

            // Goes to the open onMessageDeleted hook, which does nothing unless a subclass
            // overrides it.
            override fun onMessageDeleted(channel: BaseChannel, msgId: Long) {
                if (channel is GroupChannel) {
                    onMessageDeleted(CollectionEventSource.EVENT_MESSAGE_DELETED, channel, msgId)
                }
            }

            override fun onMessageUpdated(channel: BaseChannel, message: BaseMessage) {
                if (channel is GroupChannel) {
                    onMessageReceived(CollectionEventSource.EVENT_MESSAGE_RECEIVED, channel, message)
                }
            }

            override fun onMessageSent(channel: BaseChannel, message: BaseMessage) {
                if (channel is GroupChannel) {
                    onMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_UPDATED, channel, listOf(message))
                }
            }

            override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_CREATED, channel)
                }
            }

            override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_DELETED, channel)
                }
            }

            override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METACOUNTER_UPDATED, channel)
                }
            }

            override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METADATA_CREATED, channel)
                }
            }

            override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METADATA_DELETED, channel)
                }
            }

            override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_CHANNEL_METADATA_UPDATED, channel)
                }
            }

            override fun onChannelHidden(channel: BaseChannel) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_OPERATOR_UPDATED, channel)
                }
            }

            override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_USER_MUTED, channel)
                }
            }

            override fun onUserUnmuted(channel: BaseChannel, restrictedUser: RestrictedUser) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_USER_MUTED, channel)
                }
            }

            override fun onUserEntered(channel: BaseChannel, user: User) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_USER_UNBANNED, channel)
                }
            }

            override fun onUserExited(channel: BaseChannel, user: User) {
                if (channel is GroupChannel) {
                    onChannelChanged(CollectionEventSource.EVENT_USER_UNMUTED, channel)
                }
            }

            override fun onGroupChannelChanged(channel: GroupChannel) {
                onChannelChanged(CollectionEventSource.EVENT_CHANNEL_HIDDEN, channel)
            }

            override fun onGroupChannelsChanged(groupChannels: List<GroupChannel>) {
                onMemberCountChanged(CollectionEventSource.EVENT_CHANNEL_MEMBER_COUNT_CHANGED, groupChannels)
            }

            // Forwards only the channel url, so it reaches the same onChannelDeleted path as the
            // url-based deletion callback above.
            override fun onGroupChannelDeleted(channel: GroupChannel) {
                onChannelDeleted(CollectionEventSource.EVENT_CHANNEL_DELETED, channel.url)
            }

            // Both of these callbacks are accepted and ignored.
            override fun onMessageReceived2(channel: BaseChannel, message: BaseMessage) {}
            override fun onMessageUpdated2(channel: BaseChannel, message: BaseMessage) {}
        })
    }

    /**
     * Base implementations of the three message hooks are empty; a subclass that needs message
     * events must override them.
     */
    open fun onMessageReceived(
        source: CollectionEventSource,
        channel: GroupChannel,
        message: BaseMessage
    ) {}

    open fun onMessageDeleted(
        source: CollectionEventSource,
        channel: GroupChannel,
        msgId: Long
    ) {}

    open fun onMessagesUpdated(
        source: CollectionEventSource,
        channel: GroupChannel,
        messages: List<BaseMessage>
    ) {}

    /**
     * Accepts any state from any caller without checking the transition order; the write and its
     * log happen under lock.
     */
    fun setLifecycle(lifecycle: CollectionLifecycle) {
        synchronized(lock) {
            Logger.devFormat("set lifeCycle: $lifecycle")
            currentLifecycle = lifecycle
        }
    }

    /**
     * Guard for operations that need a ready collection; it throws a SendbirdException carrying a
     * numeric code instead of returning a value.
     */
    @Throws(SendbirdException::class)
    fun checkInitialized() {
        if (!isInitialized()) {
            // Read again separately after isInitialized; if the state changed between the two
            // reads, the else branch lets the call pass without throwing.
            val state = lifecycle
            when (state) {
                // Both a fresh collection and one with only cached data are reported as not
                // initialized, with the same code.
                CollectionLifecycle.CREATED, CollectionLifecycle.INITIALIZED_CACHE ->
                    throw SendbirdException("Collection has not been initialized.", 800100)

                // Kept distinct from the not-initialized case so callers can tell disposal apart
                // by message and code.
                CollectionLifecycle.DISPOSED ->
                    throw SendbirdException("Collection has been disposed.", 800600)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * The broadcaster listener is removed only if findListener finds this instance's id; when it
     * is absent that step is skipped.
     */
    open fun unregister() {
        Logger.devFormat("unregister")
        context.connectionHandlerBroadcaster.findListener(connectionHandlerId)?.let { context.connectionHandlerBroadcaster.unregister(it) }
        context.channelManager.removeChannelHandler(forAll = true, key = channelHandlerId)
    }
}
