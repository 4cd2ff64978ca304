package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming UPDATE_USER_MESSAGE command; the outgoing one is OutgoingUpdateUserMessageCommand.
 */
internal class UpdateUserMessageCommand(payload: String) :
    PayloadCommand(CommandType.UPDATE_USER_MESSAGE, payload)
