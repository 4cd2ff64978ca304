package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming REACTION command; the payload is kept as it came.
 */
internal class ReactionCommand(payload: String) : PayloadCommand(CommandType.REACTION, payload)
