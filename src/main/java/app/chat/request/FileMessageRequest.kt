/*
 * Describes one file-message send as a retryable request. It holds an already-uploaded file URL
 * plus message options, picks the open- or group-channel messages endpoint, and turns the options
 * into a JSON body. The body getter builds a fresh JsonObject on each read, taking the sender from
 * the overridden user. Optional keys are added only when present, and flags and sizes only when
 * they carry a true or positive value.
 */
package app.chat.request

import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.sendbird.android.user.User
import ws.command.RetryableRequest
import okhttp3.RequestBody
import com.google.gson.JsonParser
import com.google.gson.JsonObject
import message.AppleCriticalAlertOptions
import message.MetaArray
import util.addIfNonNull
import util.addList
import util.addValue
import util.toJsonBody

internal class FileMessageRequest(
    private val isOpenChannel: Boolean,
    val requestId: String,
    val parentMessageId: Long,
    private val channelUrl: String,
    val fileUrl: String,
    val fileName: String?,
    val fileSize: Int,
    val fileType: String?,
    val customType: String?,
    val data: String?,
    val thumbnails: String?,
    val requireAuth: Boolean,
    val mentionType: MentionType?,
    val mentionedUserIds: List<String>?,
    val pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    val metaArrays: List<MetaArray>?,
    val appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    val replyToChannel: Boolean,
    override val user: User?
) : RetryableRequest {
    /**
     * Fixed at construction: the chosen endpoint template is filled with the URL-encoded channel
     * URL, so sending to another channel needs a new request.
     */
    override val url: String = String.format(
        if (isOpenChannel) API.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl() else API.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl(),
        channelUrl.urlEncoded()
    )

    override val request: RequestBody
        get() = JsonObject().apply {
            addProperty("message_type", MessageTypeFilter.FILE.value)

            addIfNonNull("user_id", user?.userId)
            addValue("req_id", requestId)

            // Only a positive id marks a reply; 0 or a negative id leaves the key out, and the
            // message goes out as a top-level one.
            if (parentMessageId > 0L) addIfNonNull("parent_message_id", parentMessageId)

            addProperty("url", fileUrl)

            addIfNonNull("file_name", fileName)
            // A size of 0 or below is omitted rather than sent.
            if (fileSize > 0) addIfNonNull("file_size", fileSize)
            addIfNonNull("file_type", fileType)
            addIfNonNull("custom_type", customType)
            addIfNonNull("data", data)
            // Thumbnails are parsed as JSON before being placed in the body.
            addIfNonNull("thumbnails", thumbnails?.let { JsonParser.parseString(it) })
            if (requireAuth) addIfNonNull("require_auth", true)
            addIfNonNull("mention_type", mentionType?.value)
            // Mentioned ids go out only for USERS mentions; with any other mention type the list
            // is dropped even if it is filled.
            if (mentionType == MentionType.USERS) addList("mentioned_user_ids", mentionedUserIds)
            // Only SUPPRESS is sent; every other delivery option leaves push_option unset.
            if (pushNotificationDeliveryOption == PushNotificationDeliveryOption.SUPPRESS) addIfNonNull("push_option", "suppress")
            addIfNonNull("sorted_metaarray", metaArrays?.map { it.toJson() })
            addIfNonNull("apple_critical_alert_options", appleCriticalAlertOptions)
            if (replyToChannel) addIfNonNull("reply_to_channel", true)
        }.toJsonBody()
}
