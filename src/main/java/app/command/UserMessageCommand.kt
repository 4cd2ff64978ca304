/*
 * Builds the body of a text message command: the shared fields from MessageCommand come first,
 * then the text, the target languages, the silent flag, the poll id and the mentioned message
 * template. The fallback handler passed in overrides the base class's default null.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import message.AppleCriticalAlertOptions
import message.MetaArray
import utils.put
import utils.put as addString
import utils.putArray

/**
 * The USER_MESSAGE type is fixed here, and a null requestId leaves the base class to set the id by
 * its ack rule.
 */
internal class UserMessageCommand(
    requestId: String?,
    parentMessageId: Long,
    channelUrl: String,
    val message: String,
    data: String?,
    customType: String?,
    mentionType: MentionType?,
    private val mentionedMessageTemplate: String?,
    mentionedUserIds: List<String>?,
    pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    metaArrays: List<MetaArray>?,
    val targetLanguages: List<String>?,
    val silent: Boolean,
    appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    val pollId: Long?,
    replyToChannel: Boolean,
    override val fallbackApiHandler: Fetchable?,
) : MessageCommand(
    CommandType.USER_MESSAGE,
    requestId,
    parentMessageId,
    channelUrl,
    data,
    customType,
    mentionType,
    mentionedUserIds,
    pushNotificationDeliveryOption,
    metaArrays,
    appleCriticalAlertOptions,
    replyToChannel,
) {
    /**
     * These keys are added to the object that buildBaseJson returns, after the shared message
     * fields.
     */
    override fun buildJson() = buildBaseJson().apply {
        addString("message", message)
        putArray("target_langs", targetLanguages)
        // silent is written only when true, so false and a missing key read the same in the body.
        if (silent) {
            put("silent", silent)
        }
        put("poll_id", pollId)
        put("mentioned_message_template", mentionedMessageTemplate)
    }
}
