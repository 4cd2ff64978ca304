/*
 * Extends the base message list filter with a reply-type rule and a subchannel flag, and applies
 * the rule in two ways. matches tests a message in memory, and buildWhere appends matching SQL
 * conditions to an SQLiteQueryBuilder for cached rows. In both, the base criteria come first and
 * the reply-type check comes last. copy, copyWith and create each return a new instance, so
 * callers can change settings without altering a shared one.
 */
package app.params

import android.database.sqlite.SQLiteQueryBuilder
import app.log.Logger
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.caching.db.ContentProvider
import com.sendbird.android.message.ReplyType
import filter.MessageFilter
import message.BaseMessage
import util.Fallbacks

class MessageListParams : BaseMessageListParams {

    /**
     * The default NONE makes matches and buildWhere apply their strictest reply rule, while ALL
     * makes both skip the reply check.
     */
    var replyType: ReplyType = ReplyType.NONE
    /**
     * In this class the flag is only stored, copied and printed; neither matches nor buildWhere
     * reads it.
     */
    var showSubchannelMessagesOnly: Boolean = false

    /**
     * Leaves replyType at NONE and showSubchannelMessagesOnly at false, with base settings left to
     * the superclass.
     */
    constructor() : super()

    @JvmOverloads
    constructor(
        previousResultSize: Int,
        nextResultSize: Int,
        messageTypeFilter: MessageTypeFilter?,
        customTypes: Collection<String>?,
        senderUserIds: List<String>?,
        inclusive: Boolean,
        reverse: Boolean,
        messagePayloadFilter: MessageFilter,
        replyType: ReplyType,
        showSubchannelMessagesOnly: Boolean
    ) : super(
        previousResultSize,
        nextResultSize,
        messageTypeFilter,
        customTypes,
        senderUserIds,
        inclusive,
        reverse,
        messagePayloadFilter
    ) {
        // Set after super returns, since the base constructor receives only the first eight
        // arguments.
        this.replyType = replyType
        this.showSubchannelMessagesOnly = showSubchannelMessagesOnly
    }

    override fun matches(message: BaseMessage): Boolean {
        if (!super.matches(message)) return false
        // This check runs only after the base filter has already accepted the message. ALL, and
        // any value other than the two listed, falls through to true.
        when (replyType) {
            ReplyType.NONE -> {
                if (message.timestamp > 0L) {
                    Logger.devFormat(
                        "++ Message's replyType($replyType) doesn't match. parentMessageId: ${
                            message.timestamp
                        }"
                    )
                    return false
                }
            }
            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                // A message with a positive timestamp passes only when isReplyToChannel is set,
                // which mirrors the OR clause in buildWhere.
                if (message.timestamp > 0L && !message.isReplyToChannel) {
                    Logger.devFormat("++ Message's replyType($replyType) doesn't match. parentMessageId: ${message.timestamp}, isReplyToChannel: ${message.isReplyToChannel}")
                    return false
                }
            }
            else -> Unit
        }
        return true
    }

    override fun toString() =
        "MessageListParams(replyType=$replyType, showSubchannelMessagesOnly=$showSubchannelMessagesOnly) ${super.toString()}"

    fun buildWhere(builder: SQLiteQueryBuilder): SQLiteQueryBuilder {
        val messageType = messageType
        if (messageType != MessageTypeFilter.ALL) {
            // Each fragment opens with " AND ", so the builder must already hold a where
            // condition. Otherwise the clause would begin with AND.
            builder.appendWhere(" AND ")
            builder.appendWhere("message_type = ")
            // The filter value is escaped and quoted as an SQL string literal, not spliced in raw.
            builder.appendWhereEscapeString(messageType.value)
        }
        val senderUserIds = senderUserIds
        // A null sender list adds no sender condition, so rows from every sender are kept.
        if (senderUserIds != null) {
            builder.appendWhere(" AND ")
            builder.appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN " + ContentProvider.inClause(senderUserIds))
        }
        val customTypes = refinedCustomTypes
        // An empty list or one containing "*" adds no custom-type condition, so "*" acts as a
        // wildcard here.
        if (customTypes.isNotEmpty() && !customTypes.contains("*")) {
            builder.appendWhere(" AND ")
            builder.appendWhere("custom_type IS NOT NULL AND custom_type IN " + ContentProvider.inClause(customTypes))
        }
        when (replyType) {
            ReplyType.NONE -> {
                builder.appendWhere(" AND ")
                builder.appendWhere("parent_message_id <= 0")
            }
            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                builder.appendWhere(" AND ")
                // The parentheses keep the OR inside this condition. Without them, the OR would
                // bind more loosely than the earlier ANDs and admit any reply-to-channel row
                // whatever the other filters say.
                builder.appendWhere("(")
                builder.appendWhere("parent_message_id <= 0")
                builder.appendWhere(" OR ")
                builder.appendWhere("is_reply_to_channel = 1")
                builder.appendWhere(")")
            }
            else -> Unit
        }
        return builder
    }

    fun copy(): MessageListParams {
        // Passes refinedCustomTypes as the customTypes argument, and customType is not passed
        // separately.
        return MessageListParams(
            previousResultSize,
            nextResultSize,
            messageType,
            refinedCustomTypes,
            senderUserIds,
            isInclusive,
            isReverse,
            messagePayloadFilter,
            replyType,
            showSubchannelMessagesOnly
        )
    }

    fun copyWith(
        previousResultSize: Int = this.previousResultSize,
        nextResultSize: Int = this.nextResultSize,
        messageTypeFilter: MessageTypeFilter = this.messageType,
        customType: String? = this.customType,
        customTypes: Collection<String>? = this.refinedCustomTypes,
        senderUserIds: List<String>? = this.senderUserIds,
        inclusive: Boolean = this.isInclusive,
        reverse: Boolean = this.isReverse,
        messagePayloadFilter: MessageFilter = this.messagePayloadFilter,
        replyType: ReplyType = this.replyType,
        showSubchannelMessagesOnly: Boolean = this.showSubchannelMessagesOnly
    ): MessageListParams {
        // Starts from a fresh default instance and overwrites each field, so unset defaults come
        // from the no-argument constructor.
        return MessageListParams().apply {
            this.previousResultSize = previousResultSize
            this.nextResultSize = nextResultSize
            messageType = messageTypeFilter
            // toList makes a new list, so later changes to the caller's list do not reach the
            // copy.
            this.senderUserIds = senderUserIds?.toList()
            this.isInclusive = inclusive
            this.isReverse = reverse
            this.messagePayloadFilter = messagePayloadFilter.copy()
            this.replyType = replyType
            this.showSubchannelMessagesOnly = showSubchannelMessagesOnly

            // Fallbacks.pick is given the current and requested values for both customTypes and
            // customType, and returns the pair to apply.
            val (customTypes, customType2) =
                Fallbacks.pick(
                    this@MessageListParams.customTypes,
                    customTypes,
                    this@MessageListParams.customType,
                    customType
                )
            // Only non-null results are assigned, so a null leaves the fresh instance's default in
            // place.
            customTypes?.let { this.customTypes = it.toList() }
            customType2?.let { this.customType = it }
        }
    }

    /**
     * Counts the messages whose createdAt differs from ts. For example, createdAt values 100, 200
     * and 200 with ts 200 give 1, and an empty list gives 0.
     */
    fun countMessagesNotAt(messages: List<BaseMessage>, ts: Long): Int =
        messages.count { it.createdAt != ts }

    companion object {

        /**
         * Builds inclusive params with replyType ALL, messageType ALL and a null sender list. With
         * these settings, buildWhere adds no message-type, sender or reply-type condition, and
         * matches skips the reply check.
         */
        fun create(prevResultSize: Int, nextResultSize: Int): MessageListParams {
            return MessageListParams().apply {
                previousResultSize = prevResultSize
                this.nextResultSize = nextResultSize
                isInclusive = true
                customTypes = null
                senderUserIds = null
                messageType = MessageTypeFilter.ALL
                replyType = ReplyType.ALL
                messagePayloadFilter = MessageFilter.DEFAULT.toFilter()
            }
        }
    }
}
