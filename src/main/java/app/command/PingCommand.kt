package app.command

import com.sendbird.android.internal.network.commands.CommandType
import json.JsonObject2

internal class PingCommand(val isActive: Boolean) : Command(CommandType.PING) {
    override fun buildJson() = JsonObject2().apply {
        // The active state is sent as 1 or 0, not as a boolean.
        addNumber("active", if (isActive) 1 else 0)
    }
}
