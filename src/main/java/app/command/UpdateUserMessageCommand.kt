package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming UPDATE_USER_MESSAGE command; the outgoing one is UpdateUserMessageCommand2.
 */
internal class UpdateUserMessageCommand(payload: String) :
    PayloadCommand(CommandType.UPDATE_USER_MESSAGE, payload)
