package app.command

import com.sendbird.android.internal.network.commands.CommandType
import app.client.AppClient
import app.restriction.ThreadInfoUpdate

/**
 * A command holding information about an event where thread messages are broadcasted.
 */
@Suppress("VariableNaming")
internal class ThreadsCommand(context: AppClient, payload: String) :
    BaseCommand(CommandType.THREADS, payload) {
    /**
     * Built once from the parsed json when the command is constructed, then reused on every read.
     */
    val threadList = ThreadInfoUpdate(context, json)
}
