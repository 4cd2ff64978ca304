package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming UPDATE_POLL command.
 */
internal class UpdatePollCommand(payload: String) : PayloadCommand(CommandType.UPDATE_POLL, payload)
