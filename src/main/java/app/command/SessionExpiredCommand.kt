package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Sent by the server when the session key has expired.
 */
internal class SessionExpiredCommand(payload: String) :
    PayloadCommand(CommandType.SESSION_EXPIRED, payload)
