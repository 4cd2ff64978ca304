/*
 * Builds the body of a file message command: the shared message fields from MessageCommand come
 * first, then the file's url, name, type, size, thumbnails and auth flag. The fallback handler
 * passed in overrides the base class's default null, so callers that read fallbackApiHandler on
 * the base type get it.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.google.gson.JsonParser
import message.AppleCriticalAlertOptions
import message.MetaArray
import utils.put
import utils.put as addNumber

/**
 * The FILE_MESSAGE type is fixed here, and a null requestId leaves the base class to set the id by
 * its ack rule.
 */
internal class OutgoingFileMessageCommand(
    requestId: String?,
    parentMessageId: Long,
    channelUrl: String,
    private val url: String?,
    private val name: String?,
    private val type: String?,
    private val size: Int,
    data: String?,
    customType: String?,
    private val thumbnails: String?,
    private val requireAuth: Boolean,
    mentionType: MentionType?,
    mentionedUserIds: List<String>?,
    pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
    metaArrays: List<MetaArray>?,
    appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    replyToChannel: Boolean,
    override val fallbackApiHandler: Fetchable?,
) : MessageCommand(
    CommandType.FILE_MESSAGE,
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
     * These keys go onto the object that buildBaseJson returns, after the shared message fields.
     */
    override fun buildJson() = buildBaseJson().apply {
        put("url", url)
        put("name", name)
        put("type", type)
        addNumber("size", size)
        // The thumbnails string is parsed as JSON before it is added. When it is null, the key is
        // left out.
        thumbnails?.let {
            // Malformed JSON makes JsonParser.parseString throw, so buildJson fails instead of
            // returning a body.
            add("thumbnails", JsonParser.parseString(it))
        }
        // require_auth is written only when true, so false leaves the key out.
        if (requireAuth) {
            put("require_auth", requireAuth)
        }
    }
}
