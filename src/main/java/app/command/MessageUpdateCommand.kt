/*
 * Base class for message-update commands: buildJson2 fills a fresh JSON object with the fields
 * every update shares, and a subclass's buildJson then adds to it. Those fields come from the
 * abstract params property that the subclass overrides, not from the constructor argument.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.message.MentionType
import com.sendbird.android.params.BaseMessageUpdateParams
import com.google.gson.JsonObject
import message.MetaArray
import util.putNullable
import util.putNullableList
import util.toJsonArray
import utils.put as addBoolean
import utils.put as addNumber

internal abstract class MessageUpdateCommand(
    commandType: CommandType,
    val channelUrl: String,
    val messageId: Long,
    params: BaseMessageUpdateParams?,
    val metaArrays: List<MetaArray>?,
    val isAddMetaArray: Boolean,
    private val metaArrayKey: Boolean?,
) : Command(commandType) {
    abstract val params: BaseMessageUpdateParams?

    fun buildJson2(): JsonObject {
        val json = JsonObject()
        json.addProperty("channel_url", channelUrl)
        json.addNumber("msg_id", messageId)
        json.putNullable("data", params?.data)
        json.putNullable("custom_type", params?.customType)
        json.putNullable("mention_type", params?.mentionType?.value)
        // Mentioned user ids are written only for USERS mentions; with any other mention type the
        // key is never written.
        if (params?.mentionType == MentionType.USERS) {
            json.putNullableList("mentioned_user_ids", params?.mentionedUserIds)
        }
        // Null or empty meta arrays add no "metaarray" key. Otherwise the arrays go under "array",
        // with mode "add" or "remove" chosen by isAddMetaArray, and upsert is always true.
        if (!metaArrays.isNullOrEmpty()) {
            val metaArrayJson = JsonObject()
            val array = metaArrays.map { it.toJson() }
            metaArrayJson.add("array", array.toJsonArray())
            if (isAddMetaArray) {
                metaArrayJson.addProperty("mode", "add")
            } else {
                metaArrayJson.addProperty("mode", "remove")
            }
            metaArrayJson.addBoolean("upsert", true)
            json.add("metaarray", metaArrayJson)
        }
        return json
    }

}
