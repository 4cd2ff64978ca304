/*
 * Builds a message acknowledgement body that names the channel under channel_url and the message
 * under msg_id.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonObject
import utils.put as addNumber
import utils.put as addString
internal class MessageAckCommand(
    val channelUrl: String,
    val msgId: Long,
) : Command(CommandType.MESSAGE_ACK) {
    override fun buildJson() = JsonObject().apply {
        addString("channel_url", channelUrl)
        addNumber("msg_id", msgId)
    }
}
