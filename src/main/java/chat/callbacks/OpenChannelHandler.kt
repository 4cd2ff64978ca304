package chat.callbacks

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.user.User

/**
 * An abstract class that defines callbacks for events of an open channel.
 *
 */
@JvmSuppressWildcards
abstract class OpenChannelHandler : BaseChannelHandler() {
    /**
     * Called when multiple open channels have any change in [OpenChannel] object.
     *
     * @param openChannels Channels that had changes.
     */
    open fun onOpenChannelsChanged(openChannels: List<OpenChannel>) {}

    /**
     * A user has entered an [OpenChannel].
     *
     * @param channel Channel object that the user has entered to.
     * @param user    The user who has entered.
     */
    open fun onOpenChannelUserEntered(channel: OpenChannel, user: User) {}

    /**
     * A user has left an [OpenChannel].
     *
     * @param channel Channel object that the user has left.
     * @param user    The user who has left.
     */
    open fun onOpenChannelUserExited(channel: OpenChannel, user: User) {}
}
