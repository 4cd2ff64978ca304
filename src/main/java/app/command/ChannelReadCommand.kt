package app.command

import com.sendbird.android.internal.network.commands.CommandType
import json.JsonObject2

/**
 * Outgoing READ command that carries only the channel URL.
 */
class ChannelReadCommand(val channelUrl: String) : Command(CommandType.READ) {
    override fun buildJson(): JsonObject2 {
        return JsonObject2().apply {
            addProperty("channel_url", channelUrl)
        }
    }
}
