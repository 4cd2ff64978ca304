package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Passes only the UPDATE_FILE_MESSAGE type and the payload on to PayloadCommand.
 */
internal class UpdateFileMessageCommand(payload: String) : PayloadCommand(
    commandType = CommandType.UPDATE_FILE_MESSAGE,
    payload = payload
)
