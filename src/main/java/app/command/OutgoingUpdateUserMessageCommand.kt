/*
 * Builds the UPDATE_USER_MESSAGE payload, adding message text, poll id and mentioned message
 * template on top of the shared update fields.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonObject
import message.MetaArray
import app.params.UserMessageUpdateParams
import util.putNullable

internal class OutgoingUpdateUserMessageCommand(
    channelUrl: String,
    messageId: Long,
    override val params: UserMessageUpdateParams?,
    metaArrays: List<MetaArray>?,
    addMetaArray: Boolean,
    metaArrayKey: Boolean?
) : MessageUpdateCommand(
    CommandType.UPDATE_USER_MESSAGE,
    channelUrl,
    messageId,
    params,
    metaArrays,
    addMetaArray,
    metaArrayKey
) {
    override fun buildJson(): JsonObject {
        // The base fields come first and read this same overriding params, so both halves draw on
        // one source.
        val json = buildJson2()
        json.putNullable("message", params?.message)
        json.putNullable("poll_id", params?.pollId)
        json.putNullable("mentioned_message_template", params?.mentionedMessageTemplate)
        return json
    }
}
