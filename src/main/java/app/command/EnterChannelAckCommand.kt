package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming ENTER_CHANNEL command, the server's answer to an EnterChannelCommand.
 */
internal class EnterChannelAckCommand(payload: String) :
    PayloadCommand(CommandType.ENTER_CHANNEL, payload)
