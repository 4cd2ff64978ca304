/*
 * Shared JSON body for user and file message commands: subclasses call buildBaseJson and add their
 * own keys to the object it returns. Optional fields are written only when they apply, for example
 * the parent id only when it is positive and push_option only for suppression.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.google.gson.JsonObject
import message.AppleCriticalAlertOptions
import message.MetaArray
import utils.put
import utils.put as addString
import utils.putArray
import utils.toJsonArray

internal abstract class MessageCommand(
    commandType: CommandType,
    requestId: String?,
    val parentMessageId: Long,
    val channelUrl: String,
    val data: String?,
    val customType: String?,
    val mentionType: MentionType?,
    val mentionedUserIds: List<String>?,
    val pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    val metaArrays: List<MetaArray>?,
    val appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    val replyToChannel: Boolean,
) : Command(commandType, requestId) {
    fun buildBaseJson() = JsonObject().apply {
        // Zero or negative ids mean no parent, so the key is left out; an id of 0 omits it, and an
        // id of 42 writes it.
        if (parentMessageId > 0.toLong()) {
            put("parent_message_id", parentMessageId)
        }
        addString("channel_url", channelUrl)
        addString("data", data)
        addString("custom_type", customType)
        put("mention_type", mentionType?.value)
        // Mentioned user ids are sent only for MentionType.USERS, so for any other mention type
        // the list is ignored even when it is given.
        if (mentionType == MentionType.USERS) {
            putArray("mentioned_user_ids", mentionedUserIds)
        }
        // Each MetaArray is turned into its JSON object, and the list is added as a JSON array; a
        // null or empty list adds no key.
        metaArrays?.takeIf { it.isNotEmpty() }?.let {
            val result = mutableListOf<JsonObject>()
            it.forEach { element -> result.add(element.toJson()) }
            add("metaarray", toJsonArray(result))
        }
        // Only SUPPRESS writes push_option, so any other delivery option, or null, leaves the key
        // out.
        if (pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS) {
            put("push_option", "suppress")
        }
        metaArrays?.takeIf { it.isNotEmpty() }?.let {
            val result = mutableListOf<JsonObject>()
            it.forEach { element -> result.add(element.toJson()) }
            add("metaarray", toJsonArray(result))
        }
        appleCriticalAlertOptions?.let {
            add("apple_critical_alert_options", it.toJson())
        }
        // This key is written only when true, so false and a missing key read the same in the
        // body.
        if (replyToChannel) {
            put("reply_to_channel", replyToChannel)
        }
    }
}
