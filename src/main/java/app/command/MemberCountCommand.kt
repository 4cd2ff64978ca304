package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming MEMBER_COUNT command carrying a channel's member counts.
 */
internal class MemberCountCommand(payload: String) :
    PayloadCommand(CommandType.MEMBER_COUNT, payload)
