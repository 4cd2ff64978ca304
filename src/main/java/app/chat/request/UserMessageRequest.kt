/*
 * Describes sending a text message as a retryable request. It takes the content and options from a
 * UserMessageCreateParams and posts them as JSON to the open- or group-channel messages endpoint.
 * The body getter reads the params object on every access rather than copying it at construction.
 */
package app.chat.request

import app.params.UserMessageCreateParams
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.sendbird.android.user.User
import ws.command.RetryableRequest
import okhttp3.RequestBody
import com.google.gson.JsonObject
import util.addIfNonNull
import util.addList
import util.addValue
import util.toJsonBody

internal class UserMessageRequest(
    private val isOpenChannel: Boolean,
    private val channelUrl: String,
    val requestId: String,
    val params: UserMessageCreateParams,
    override val user: User?
) : RetryableRequest {
    override val url: String = String.format(
        if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl() else API.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
        channelUrl.urlEncoded()
    )

    override val request: RequestBody
        get() = JsonObject().apply {
            addProperty("message_type", MessageTypeFilter.USER.value)

            addIfNonNull("user_id", user?.userId)
            addValue("req_id", requestId)

            // Only a positive parent id makes this a reply; 0 or below omits the key.
            if (params.parentMessageId > 0L) addIfNonNull("parent_message_id", params.parentMessageId)

            addProperty("message", params.message)

            addIfNonNull("data", params.data)
            addIfNonNull("custom_type", params.customType)
            // The mention type is always sent, while the user id list follows only for USERS
            // mentions.
            addIfNonNull("mention_type", params.mentionType.value)
            addIfNonNull("mentioned_message_template", params.mentionedMessageTemplate)
            if (params.mentionType == MentionType.USERS) addList("mentioned_user_ids", params.mentionedUserIds)
            // Only SUPPRESS adds push_option; other delivery options send nothing.
            if (params.pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS) {
                addIfNonNull("push_option", "suppress")
            }
            addIfNonNull("sorted_metaarray", params.metaArrays?.map { it.toJson() })
            addIfNonNull("target_langs", params.translationTargetLanguages)
            addIfNonNull("apple_critical_alert_options", params.appleCriticalAlertOptions)
            // Sent only when true; false leaves the key out.
            if (params.replyToChannel) addIfNonNull("reply_to_channel", true)
            addIfNonNull("poll_id", params.pollId)
        }.toJsonBody()
}
