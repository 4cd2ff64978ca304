/*
 * Builds the ping body, which reports whether the client is active as 1 or 0 under the active key.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonObject
import utils.put as addNumber
internal class PingCommand(val isActive: Boolean) : Command(CommandType.PING) {
    override fun buildJson() = JsonObject().apply {
        addNumber("active", if (isActive) 1 else 0)
    }
}
