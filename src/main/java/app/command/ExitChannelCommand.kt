package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming EXIT_CHANNEL command, the server's answer to leaving a channel.
 */
internal class ExitChannelCommand(payload: String) : PayloadCommand(CommandType.EXIT_CHANNEL, payload)
