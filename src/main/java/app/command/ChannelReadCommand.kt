/*
 * Builds the READ command payload: a JSON object holding only the channel URL under "channel_url".
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonObject
internal class ChannelReadCommand(val channelUrl: String) : Command(CommandType.READ) {
    override fun buildJson(): JsonObject {
        return JsonObject().apply {
            addProperty("channel_url", channelUrl)
        }
    }
}
