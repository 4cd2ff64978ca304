/*
 * Holds the filters used to fetch and check messages around a point: counts before and after,
 * message kind, custom types, senders, inclusivity, direction and a payload filter. `matches`
 * applies the kind, sender and custom type filters in that order and stops at the first failing
 * check, logging why. `refinedCustomTypes` merges the single `customType` and the `customTypes`
 * collection into the one set that `matches` and `toString` use. The list fields are copied on
 * write, and `customTypes` also on read, so callers cannot change the stored lists from outside.
 */
package app.params

import filter.MessageFilter
import app.log.Logger
import app.util.DefensiveCopies
import com.sendbird.android.channel.MessageTypeFilter
import message.AdminMessage
import message.BaseMessage
import message.FileMessage
import message.UserMessage

open class BaseMessageListParams {
    var previousResultSize: Int = 0
    var nextResultSize: Int = 0
    var messageType: MessageTypeFilter = MessageTypeFilter.ALL
    var customType: String? = null
    /**
     * Each read returns a fresh list, so changing the returned collection leaves the stored one as
     * it was.
     */
    var customTypes: Collection<String>? = null
        get() = field?.toList()
        set(value) {
            field = DefensiveCopies.copyOf(value)
        }
    /**
     * Stores its own copy, so a caller's list edited later has no effect here.
     */
    var senderUserIds: List<String>? = null
        set(value) {
            field = value?.toList()
        }
    var isInclusive: Boolean = false
    var isReverse: Boolean = false
    var messagePayloadFilter = MessageFilter()

    constructor()

    /**
     * Builds from explicit values; a null message type falls back to `ALL`, and the payload filter
     * is copied rather than shared.
     */
    constructor(
        previousResultSize: Int,
        nextResultSize: Int,
        messageTypeFilter: MessageTypeFilter?,
        customTypes: Collection<String>?,
        senderUserIds: List<String>?,
        isInclusive: Boolean,
        reverse: Boolean,
        messagePayloadFilter: MessageFilter
    ) {
        this.previousResultSize = previousResultSize
        this.nextResultSize = nextResultSize
        messageType = messageTypeFilter ?: MessageTypeFilter.ALL
        this.customTypes = DefensiveCopies.copyOf(customTypes)
        this.senderUserIds = DefensiveCopies.copyOf(senderUserIds)
        this.isInclusive = isInclusive
        isReverse = reverse
        this.messagePayloadFilter = messagePayloadFilter.copy()
    }

    /**
     * Returns true only if the message passes every set filter; `ALL` skips the kind check, and an
     * empty or null filter list skips its check.
     */
    open fun matches(message: BaseMessage): Boolean {
        val msgType = this.messageType

        // Each named kind needs the matching message class, e.g. `FILE` rejects a `UserMessage`.
        if (msgType == MessageTypeFilter.USER && message !is UserMessage
                || msgType == MessageTypeFilter.FILE && message !is FileMessage
                || msgType == MessageTypeFilter.ADMIN && message !is AdminMessage) {
            Logger.internal("++ Message's message type value doesn't match")
            return false
        }

        // A sender filter with entries rejects messages that have no sender at all.
        senderUserIds?.takeIf { it.isNotEmpty() }?.let { senderIds ->
            val messageSenderId = message.sender?.userId
            if (messageSenderId == null) {
                Logger.internal("++ Message's sender id doesn't belongs to this filter")
                return false
            }
            if (senderUserIds?.contains(messageSenderId) == false) {
                Logger.internal("++ Message's sender id doesn't belongs to this filter")
                return false
            }
        }

        val refinedCustomTypes = this.refinedCustomTypes
        // A `"*"` entry accepts any custom type, e.g. `["news", "*"]` lets a message with custom
        // type `"chat"` through.
        if (refinedCustomTypes.isNotEmpty() && !refinedCustomTypes.contains("*") && !refinedCustomTypes.contains(message.customType)) {
            Logger.internal("++ Message's custom type doesn't belongs to this custom types filter")
            return false
        }

        return true
    }

    // customTypes takes precedence over the single customType when both are set.
    val refinedCustomTypes: Collection<String>
        get() {
            // With only `customType` set, e.g. `"news"`, the result is `["news"]`.
            if (customTypes == null && customType != null) {
                return listOfNotNull(customType)
            }

            if (customType != null) {
                Logger.warn("customType value $customType will be overwritten by customTypes value.")
            }

            // With neither set the result is empty, which `matches` treats as no custom type
            // filter.
            return customTypes ?: emptyList()
        }

    /**
     * Reading `refinedCustomTypes` here logs the override warning whenever both custom type fields
     * are set.
     */
    override fun toString(): String {
        return "BaseMessageListParams(" +
                "previousResultSize=$previousResultSize, " +
                "nextResultSize=$nextResultSize, " +
                "messageType=$messageType, " +
                "customType=$customType, " +
                "customTypes=$customTypes, " +
                "senderUserIds=$senderUserIds, " +
                "inclusive=$isInclusive, " +
                "reverse=$isReverse, " +
                "messagePayloadFilter=$messagePayloadFilter, " +
                "refinedCustomTypes=${refinedCustomTypes})"
    }
}
