package message

import app.client.AppClient
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.ReactionEventAction
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.user.User
import filter.MessageFilter
import com.google.gson.JsonObject
import app.log.Logger
import app.params.ScheduledUserMessageCreateParams
import app.params.UserMessageCreateParams
import app.sendbird.scheduled.MessageExtension
import app.restriction.Sender
import util.HashCodes
import util.JsonUtils

/**
 * For message, data, customType, mentionType and criticalAlertOptions, the getters prefer
 * messageCreateParams, then extension create params, then the stored field. Setting the field has
 * no visible effect while either params object supplies a value.
 */
abstract class BaseMessage {
    lateinit var context: AppClient

    /** Survival seconds of the message. */
    open var messageSurvivalSeconds: Int = 0

    /**
     * The apple critical alert options.
     * A null value is ignored when set.
     */
    var criticalAlertOptions: AppleCriticalAlertOptions? = null
        // order of priority is create params > extension params > stored value
        get() = messageCreateParams?.a()
            ?: extension?.createParams?.criticalAlertOptions
            ?: field
        set(value) {
            // A null is never stored, so once set, this value cannot be cleared through the
            // setter.
            value?.let { field = it }
        }

    /** User IDs mentioned in the message, as stored. */
    val mentions2: List<String> = listOf()

    /** Users mentioned in the message, as stored. */
    val mentionedUsers: List<User> = listOf()

    /** Reactions of the message. */
    val reactions: MutableList<CurrencyFormatter> = mutableListOf()

    /** Unique request ID of the message. */
    var reqId: String = ""
        private set

    /** Metadata arrays of the message. */
    val mentions: MutableList<Mention> = mutableListOf()

    /** A channel type that the message was sent to. */
    var channelType: ChannelType = ChannelType.GROUP
        private set

    /** The text of the message. */
    open var message: String = ""
        get() = (messageCreateParams as? UserMessageCreateParams)?.message
            ?: (extension?.createParams as? ScheduledUserMessageCreateParams)?.message
            ?: field

    /** Metadata of the message. */
    var data: String = ""
        get() = messageCreateParams?.c()
            ?: extension?.createParams?.data
            ?: field
        private set

    /** A custom type of the message. */
    var customType: String = ""
        get() = messageCreateParams?.b()
            ?: extension?.createParams?.customType
            ?: field
        private set

    /** Mention type of the message. */
    var mentionType: MentionType = MentionType.USERS
        get() = messageCreateParams?.d()
            ?: extension?.createParams?.mentionType
            ?: field
        private set

    /** Sending status of the message. */
    open var sendingStatus: SendingStatus = SendingStatus.NONE

    /** Unique identifier of the channel where the message was sent. */
    var channelUrl: String = ""
        private set

    /** Creation time of the message. */
    var createdAt: Long = 0

    /** Message ID of the message. */
    var messageId: Long = 0
        private set

    /** Sender of the message. */
    var sender: Sender? = null

    /** Tells whether the message is an operator message. */
    var isOperator: Boolean = false

    /** Sequence number of the message. */
    var messageSequence: Long = 0
        private set

    /** Update time of the message. */
    var updatedAt: Long = 0
        private set

    /** OG tag of the message. */
    var ogMetaData: GetFcmTokenUseCase? = null
        private set

    /** Tells whether global block status is applied for the message. */
    var isGlobalBlocked: Boolean = false
        private set

    /** Error code that happened while sending a message. */
    var errorCode: Int = 0

    /** The mentioned message template of the message. */
    var mentionedMessageTemplate: String? = null
        get() = (messageCreateParams as? UserMessageCreateParams)?.mentionedMessageTemplate
            ?: field
        private set

    /** Thread info of the message. */
    var threadInfo: MessageSender? = null
        private set

    /** Information of the appended user message. */
    var extension: MessageExtension? = null
        private set

    /** Tells whether a reply is in a channel. */
    var isReplyToChannel: Boolean = false
        get() = messageCreateParams?.j() ?: field
        private set

    /** The parent message of the message. */
    var parentMessage: BaseMessage? = null
        private set

    /** Tells whether the message is registered to be resent automatically. */
    var isAutoResendRegistered: Boolean = false

    /** Tells whether the message is silent. */
    var isSilent: Boolean = false
        private set

    /** Tells whether the last message should be updated after hiding a message. */
    var forceUpdateLastMessage: Boolean = false
        private set

    /** Data that is added to specific events. */
    var messageEvents: MessageMetadata? = null
        private set

    /**
     * The default MessageSender is built on each call and is not stored in threadInfo.
     */
    val threadInfoOrDefault: MessageSender
        get() = threadInfo ?: MessageSender(context)

    /** Checks if the message is a thread-parent. */
    val isThreadParent: Boolean
        get() = messageId > 0L && parentMessageId == 0L && (threadInfo?.replyCount ?: 0L) > 0L

    /** Checks if the message can be resent when it fails. */
    val isResendable: Boolean
        get() = isRetryable &&
            sendingStatus == SendingStatus.FAILED &&
            errorCode in RESENDABLE_ERROR_CODES

    /**
     * Checks whether this message mentions me.
     */
    val isMentioned: Boolean
        get() {
            // The sender is never mentioned by their own message. With CHANNEL mention type, every
            // other user is mentioned. Otherwise a user is mentioned only if their ID appears in
            // mentionedUsers2.
            val currentUser = context.currentUser
            return if (isSentBy(this, currentUser)) false
            else when (mentionType) {
                MentionType.CHANNEL -> true
                else -> mentionedUsers2.any { it.f() == currentUser?.f() }
            }
        }

    /**
     * A retry needs the original create params. With them, a CANCELED message can always be
     * retried, but a FAILED one only if its errorCode is in RETRYABLE_ERROR_CODES.
     */
    open val isRetryable: Boolean
        get() {
            // exist param for resend
            val hasParams = messageCreateParams != null

            // message was canceled
            val canceledByError = sendingStatus == SendingStatus.CANCELED

            // message was failed but is retryable
            val failedAndRetryable = sendingStatus == SendingStatus.FAILED &&
                errorCode in RETRYABLE_ERROR_CODES

            return hasParams && (
                canceledByError ||
                    failedAndRetryable
                )
        }

    /**
     * Callers get 0 unless the message is FAILED, so a stale errorCode never leaks from other
     * states.
     */
    val errorCodeIfFailed: Int
        get() = if (sendingStatus == SendingStatus.FAILED) errorCode else 0

    /**
     * User IDs mentioned in the message.
     */
    val mentionedUserIds: List<String>
        get() = messageCreateParams?.e()?.toList()
            ?: extension?.createParams?.mentionedUserIds?.toList()
            ?: if (sendingStatus.isFromServer()) {
                // Messages from the server take IDs from the mentioned users, skipping empty IDs.
                // Local messages use the stored mentions2 list.
                mentionedUsers2.filter { it.f().isNotEmpty() }.map { it.f() }
            } else {
                mentions2.toList()
            }

    /**
     * Users mentioned in the message. This doesn't return the real-time data about the users.
     */
    val mentionedUsers2: List<User>
        get() = (messageCreateParams?.f() ?: mentionedUsers.toList()).apply {
            // refreshes the users with the member info of the cached group channel
            if (context.options.useMemberInfoInMessage) {
                (context.channelCacheManager.getChannelFromCache(channelUrl) as? GroupChannel)?.let { channel ->
                    forEach { user ->
                        channel.V0(user.f())?.let { groupChannelMember ->
                            user.j(groupChannelMember)
                        }
                    }
                }
            }
        }

    fun removeReaction(reaction: CurrencyFormatter) {
        // Add and remove lock on the list itself, so concurrent reaction events do not corrupt it.
        synchronized(reactions) {
            reactions.remove(reaction)
        }
    }

    fun serialize(): ByteArray = SERIALIZER.serialize(this)

    fun addReaction(reaction: CurrencyFormatter) {
        synchronized(reactions) {
            reactions.add(reaction)
        }
    }

    /**
     * The parent must have the id stored in parentMessageId. A parent whose updatedAt is older
     * than the current one is rejected. An equal updatedAt still replaces it, so the latest call
     * wins.
     */
    fun applyParentMessage(parentMessage: BaseMessage): Boolean {
        Logger.debug("BaseMessage::applyParentMessage(). parentMessageId: ${parentMessage.messageId}")
        if (parentMessageId != parentMessage.messageId) {
            Logger.warning("parent is not applied : parentMessageId doesn't match")
            return false
        }

        this.parentMessage?.let {
            if (it.updatedAt > parentMessage.updatedAt) {
                Logger.warning("parent is not applied : parentMessage is older than current parent message")
                return false
            }
        }

        this.parentMessage = parentMessage
        return true
    }

    /**
     * A reaction for another messageId is ignored. An existing key is merged, and when a DELETE
     * leaves it with no userIds, it is dropped. A missing key is only created by ADD. A DELETE for
     * a missing key, or a merge that returns false, reports false.
     */
    fun applyReactionEvent(reactionEvent: ReactionEvent): Boolean {
        if (messageId != reactionEvent.messageId) return false
        val existingReaction = findReaction(reactionEvent.key)

        if (existingReaction != null && existingReaction.merge(reactionEvent)) {
            if (reactionEvent.operation == ReactionEventAction.DELETE && existingReaction.userIds.isEmpty()) {
                removeReaction(existingReaction)
            }
            return true
        }
        if (existingReaction == null && reactionEvent.operation == ReactionEventAction.ADD) {
            addReaction(CurrencyFormatter(reactionEvent))
            return true
        }
        return false
    }

    /**
     * Two messages are equal when messageId, channelUrl and createdAt all match. When both
     * messageIds are 0, as for messages the server has not yet assigned, requestId must match too.
     * For example, two local messages with id 0 in the same channel at the same createdAt are only
     * equal if their requestIds are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BaseMessage) {
            if (messageId == other.messageId && channelUrl == other.channelUrl && createdAt == other.createdAt) {
                return if (messageId == 0L && other.messageId == 0L) requestId == other.requestId else true
            }
        }
        return false
    }

    /**
     * A missing threadInfo in the event counts as applied, with no change. Otherwise threadInfo is
     * created on demand, so the merge always has a target.
     */
    fun applyThreadInfoUpdate(threadInfoUpdateEvent: ThreadInfoUpdate): Boolean {
        if (threadInfoUpdateEvent.targetMessageId != messageId) return false
        return threadInfoUpdateEvent.threadInfo?.let { info ->
            threadInfo = threadInfo ?: MessageSender(context)
            threadInfo?.merge(info) ?: false
        } ?: true
    }

    /**
     * Each section the filter excludes is dropped from this message in place.
     */
    open fun clearByFilter(filter: MessageFilter) {
        if (!filter.includeMetaArray) mentions.clear()
        if (!filter.includeReactions) reactions.clear()
        if (!filter.includeThreadInfo) threadInfo = null
        if (!filter.includeParentMessageInfo) parentMessage = null
    }

    /**
     * The hash covers the fields equals compares, including requestId.
     */
    override fun hashCode(): Int = HashCodes.hash(messageId, channelUrl, createdAt, requestId)

    fun copyMetaArrays(): List<Mention> = mentions.toList()

    fun summarizedToString(): String {
        return "BaseMessage(reqId='$reqId', requestId='$requestId', messageId=$messageId, message=$message" +
            ", sendingStatus=$sendingStatus, createdAt=$createdAt)"
    }

    /**
     * The mentioned_user_ids key holds the stored mentions2 list, not the derived
     * mentionedUserIds. The extension writes its own keys into the same object.
     */
    open fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("channel_url", channelUrl)
        json.addProperty("channel_type", channelType.value)
        JsonUtils.addNullable(json, "req_id", reqId)
        json.addProperty("message_id", messageId)
        json.addProperty("parent_message_id", parentMessageId)
        json.addProperty("created_at", createdAt)
        json.addProperty("updated_at", updatedAt)
        json.addProperty("message", message)
        json.addProperty("data", data)
        json.addProperty("custom_type", customType)
        json.addProperty("mention_type", mentionType.value)
        JsonUtils.addNullable(json, "mentioned_message_template", mentionedMessageTemplate)
        json.addProperty("message_survival_seconds", messageSurvivalSeconds)
        json.addProperty("is_global_block", isGlobalBlocked)
        json.addProperty("error_code", errorCode)
        JsonUtils.addNullable(json, "thread_info", threadInfo?.toJson())
        json.addProperty("is_op_msg", isOperator)
        json.addProperty("request_state", sendingStatus.value)
        json.addProperty("is_reply_to_channel", isReplyToChannel)
        JsonUtils.addNullable(json, "user", sender?.h())
        JsonUtils.addCollection(json, "mentioned_user_ids", mentions2.toList())
        JsonUtils.addCollection(json, "mentioned_users", mentionedUsers.toList().map { it.h() })
        JsonUtils.addCollection(json, "reactions", reactions.toList().map { it.toJson() })
        JsonUtils.addCollection(json, "sorted_metaarray", mentions.map { it.toJson() })
        JsonUtils.addNullable(json, "og_tag", ogMetaData?.toJson())
        JsonUtils.addNullable(json, "apple_critical_alert_options", criticalAlertOptions?.toJson())
        JsonUtils.addNullable(json, "parent_message_info", parentMessage?.toJson())
        json.addProperty("auto_resend_registered", isAutoResendRegistered)
        extension?.writeTo(json)
        json.addProperty("silent", isSilent)
        json.addProperty("force_update_last_message", forceUpdateLastMessage)
        JsonUtils.addNullable(json, "message_events", messageEvents?.toJson())
        return json
    }

    override fun toString(): String {
        return "BaseMessage{reqId='$reqId', message='$message', messageId=$messageId" +
            ", isReplyToChannel='$isReplyToChannel', parentMessageId='$parentMessageId'" +
            ", channelUrl='$channelUrl', channelType='$channelType', data='$data'" +
            ", customType='$customType', createdAt=$createdAt, updatedAt=$updatedAt" +
            ", mentionType=$mentionType, mentionedMessageTemplate=$mentionedMessageTemplate" +
            ", mentionedUserIds=$mentions2, mentionedUsers=$mentionedUsers2, metaArrays=$mentions" +
            ", isGlobalBlocked=$isGlobalBlocked, errorCode=$errorCode, isSilent=$isSilent" +
            ", forceUpdateLastMessage=$forceUpdateLastMessage, reactionList=$reactions" +
            ", sendingStatus=$sendingStatus, messageSurvivalSeconds=$messageSurvivalSeconds" +
            ", threadInfo=$threadInfo, sender=$sender, ogMetaData=$ogMetaData" +
            ", isOperatorMessage=$isOperator, parentMessage=$parentMessage}"
    }
}
