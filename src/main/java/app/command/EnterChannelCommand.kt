/*
 * Builds the ENTER_CHANNEL request, whose JSON body carries only the channel URL under
 * "channel_url".
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonObject
/**
 * Command to enter certain channel.
 */
internal class EnterChannelCommand(val channelUrl: String) :
    Command(CommandType.ENTER_CHANNEL) {

    override fun buildJson(): JsonObject {
        return JsonObject().apply { addProperty("channel_url", channelUrl) }
    }
}
