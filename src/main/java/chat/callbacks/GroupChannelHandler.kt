package chat.callbacks

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.User

/**
 * Callback class for receiving events of [GroupChannel].
 *
 */
@JvmSuppressWildcards
abstract class GroupChannelHandler : BaseChannelHandler() {
    /**
     * Called when a group channel has any change in [GroupChannel] object.
     *
     * @param channel           Channel that had changes.
     */
    open fun onGroupChannelChanged(channel: GroupChannel) {}

    /**
     * Called when multiple group channels have any change in [GroupChannel] object.
     *
     * @param groupChannels Channels that had changes.
     */
    open fun onGroupChannelsChanged(groupChannels: List<GroupChannel>) {}

    /**
     * Called when a group channel is deleted.
     *
     * @param channel           Channel that had changes.
     */
    open fun onGroupChannelDeleted(channel: GroupChannel) {}

    /**
     * A current user has joined a [GroupChannel].
     *
     * @param channel Channel object that has been joined.
     */
    open fun onChannelEntered(channel: GroupChannel) {}

    /**
     * A current user has left a [GroupChannel].
     *
     * @param channel Channel object that has been left.
     * @see GroupChannelHandler.onChannelEntered
     */
    open fun onChannelExited(channel: GroupChannel) {}

    /**
     * A user has joined a group channel.
     *
     * @param channel      The group channel.
     * @param user User who has joined the group channel.
     */
    open fun onUserJoined(channel: GroupChannel, user: User) {}

    /**
     * A user has left a group channel or been kicked from the group channel.
     *
     * @param channel      The group channel.
     * @param user User who has left.
     */
    open fun onUserLeft(channel: GroupChannel, user: User) {}

    /**
     * A user has been invited to a group channel.
     *
     * @param channel Channel object that the user has been invited to.
     * @param inviter User who invited the user to the channel.
     * @param invitee User who has been invited to the channel.
     */
    open fun onUserInvited(channel: GroupChannel, inviter: User?, invitee: User) {}

    /**
     * One or more users have been invited to a group channel.
     *
     * @param channel  The group channel.
     * @param inviter  User who invites the users.
     * @param invitees Users who have been invited.
     */
    open fun onUsersInvited(channel: GroupChannel, inviter: User?, invitees: List<User?>) {}
}
