/*
 * Base for outgoing socket commands: each subclass supplies its JSON body through buildJson, and
 * toCommandString joins the type's command prefix, that body with req_id added, and a trailing
 * newline. The request id is fixed when the object is built, so each serialization of one instance
 * carries the same id.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.utils.generateRequestId
import com.google.gson.JsonObject
import utils.put as addString
import utils.toJsonString
import ws.command.Command as WsCommand

internal abstract class Command(
    val commandType: CommandType,
    requestId: String? = null,
) : WsCommand {
    open val fallbackApiHandler: Fetchable? = null
    /**
     * Only LOGIN is marked as not expecting a reply; every other command type sets this to true.
     */
    val expectsReply: Boolean

    // Commands that need an ack (or carry an error) get a generated request id; others get an empty one.
    val requestId = requestId ?: if (commandType.isAckRequired || commandType == CommandType.ERROR) generateRequestId() else ""

    init {
        expectsReply = when (commandType) {
            CommandType.LOGIN -> false
            else -> true
        }
    }

    fun toCommandString() = commandType.command + buildPayload() + "\n"

    /**
     * req_id is added after the subclass builds its object, so it replaces any req_id key the
     * subclass may have set.
     */
    fun buildPayload() = buildJson().let {
        it.addString("req_id", requestId)
        toJsonString(it)
    }

    /**
     * A request id passed to the constructor is used as given, so this depends on that value as
     * well as on the generation rule.
     */
    fun hasRequestId(): Boolean = requestId.length > 0

    abstract fun buildJson(): JsonObject
}
