package app.command

import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming VOTE_POLL command.
 */
internal class VotePollCommand(payload: String) : PayloadCommand(CommandType.VOTE_POLL, payload)
