package app.command

import app.client.AppClient
import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming SYSTEM_EVENT command, which isMessageCommand counts as a message.
 */
@Suppress("UNUSED_PARAMETER")
internal class SystemEventCommand(context: AppClient, payload: String) :
    PayloadCommand(CommandType.SYSTEM_EVENT, payload)
