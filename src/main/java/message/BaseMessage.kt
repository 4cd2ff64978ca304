/*
 * Models a chat message that can be rebuilt from a JSON payload, written back to JSON, or built on
 * this device from create params before it is sent. Each companion entry point
 * (SERIALIZER.fromJson, fromJson on bytes, createFromJson, fromCommand, copyOf) ends in
 * createByType, which picks AdminMessage, FileMessage or UserMessage from a type code and runs
 * that class's JSON constructor. The JSON constructor reads the same keys that toJson writes, and
 * copyOf relies on that round trip. Several getters return values from messageCreateParams or the
 * extension's scheduled params ahead of the stored field, so toJson writes whatever those getters
 * report. The sender and mentionedUsers2 getters can change the returned user objects using member
 * data from the cached group channel, and the reaction helpers lock on the reactions list.
 */
package message

import android.util.Log
import app.client.AppClient
import app.command.BaseCommand
import app.params.FileMessageCreateParams
import app.params.ScheduledUserMessageCreateParams
import app.params.UserMessageCreateParams
import app.restriction.ThreadInfoUpdate
import com.sendbird.android.channel.Role
import com.sendbird.android.message.ReactionEventAction
import com.sendbird.android.params.BaseMessageCreateParams
import filter.MessageFilter
import util.HashCodes
import util.addIfNonNull
import util.addList
import ws.command.Command
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.user.User
import app.core.ObjectSerializer
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.log.Logger
import app.restriction.Sender
import app.sendbird.scheduled.MessageExtension
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * Base of the message types; the internal constructor builds a message from a JSON payload, and
 * subclasses supply getType().
 *
 * For message, data, customType, mentionType and criticalAlertOptions, the getters prefer
 * messageCreateParams, then extension create params, then the stored field. Setting the field has
 * no visible effect while either params object supplies a value.
 */
public abstract class BaseMessage constructor(
    var channelUrl: String,
    var messageId: Long,
    var createdAt: Long
) {
    companion object {
        /**
         * Used by serialize and fromJson(ByteArray). On the way out a null instance becomes an
         * empty object. On the way in, fromJson returns null when there is no current client.
         */
        @JvmField
        public val SERIALIZER: ObjectSerializer<BaseMessage?> = object: ObjectSerializer<BaseMessage?>() {
            // Builds a message only when "channel_url" holds a string, and returns null otherwise;
            // the channel type is read the same way, and both go to BaseMessage.createFromJson with the
            // current client.
            override fun fromJson(jsonObject: JsonObject): BaseMessage? {
                // Extract channel Url
                val channelUrl: String? = if (jsonObject.has("channel_url")) {
                    try {
                        val element = jsonObject.get("channel_url")
                        if (element is JsonPrimitive) {
                            val value = jsonObject.get("channel_url")
                            try {
                                // Converts the primitive to the expected type
                                val expectedType: KClass<*> = String::class
                                // expectedType is fixed to String::class, so only the String
                                // branch is taken. getAsString turns any primitive into text, so a
                                // numeric 12 becomes "12" and a boolean true becomes "true".
                                when (expectedType) {
                                    Byte::class -> value.getAsByte() as String
                                    Short::class -> value.getAsShort() as String
                                    Int::class -> value.getAsInt() as String
                                    Long::class -> value.getAsLong() as String
                                    Float::class -> value.getAsFloat() as String
                                    Double::class -> value.getAsDouble() as String
                                    BigDecimal::class -> value.getAsBigDecimal() as String
                                    BigInteger::class -> value.getAsBigInteger() as String
                                    Char::class -> value.getAsCharacter() as String
                                    String::class -> value.getAsString() as String
                                    Boolean::class -> value.getAsBoolean() as String
                                    JsonObject::class -> value.getAsJsonObject() as String
                                    JsonPrimitive::class -> value.getAsJsonPrimitive() as String
                                    JsonArray::class -> value.getAsJsonArray() as String
                                    JsonNull::class -> value.getAsJsonNull() as String
                                    JsonElement::class -> value as String
                                    else -> null
                                }
                            } catch (e: Exception) {
                                // Logs the value that could not be converted, then yields null,
                                // which drops the payload at the channelUrl check below.
                                if (value !is JsonNull) {
                                    Logger.devFormat("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                                }
                                null
                            }
                        } else if (element is JsonObject) {
                            // A JsonObject is not a String, so this cast throws and the outer
                            // catch logs the exception and yields null.
                            jsonObject.get("channel_url") as String
                        } else if (element is JsonArray) {
                            jsonObject.get("channel_url") as String
                        } else {
                            // JsonNull and any other element kind give no URL.
                            null
                        }
                    } catch (e: Exception) {
                        Logger.debugThrowable(e)
                        null
                    }
                } else {
                    null
                }
                // Without a readable channel URL no message is built, whatever the rest of the
                // payload holds.
                if (channelUrl == null) {
                    return null
                }

                // Extract channel type
                val channelTypeValue: String? = if (jsonObject.has("channel_type")) {
                    try {
                        val element = jsonObject.get("channel_type")
                        if (element is JsonPrimitive) {
                            val value = jsonObject.get("channel_type")
                            try {
                                // Converts the primitive to the expected type
                                val expectedType: KClass<*> = String::class
                                when (expectedType) {
                                    Byte::class -> value.getAsByte() as String
                                    Short::class -> value.getAsShort() as String
                                    Int::class -> value.getAsInt() as String
                                    Long::class -> value.getAsLong() as String
                                    Float::class -> value.getAsFloat() as String
                                    Double::class -> value.getAsDouble() as String
                                    BigDecimal::class -> value.getAsBigDecimal() as String
                                    BigInteger::class -> value.getAsBigInteger() as String
                                    Char::class -> value.getAsCharacter() as String
                                    String::class -> value.getAsString() as String
                                    Boolean::class -> value.getAsBoolean() as String
                                    JsonObject::class -> value.getAsJsonObject() as String
                                    JsonPrimitive::class -> value.getAsJsonPrimitive() as String
                                    JsonArray::class -> value.getAsJsonArray() as String
                                    JsonNull::class -> value.getAsJsonNull() as String
                                    JsonElement::class -> value as String
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (value !is JsonNull) {
                                    Logger.devFormat("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                                }
                                null
                            }
                        } else if (element is JsonObject) {
                            jsonObject.get("channel_type") as String
                        } else if (element is JsonArray) {
                            jsonObject.get("channel_type") as String
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger.debugThrowable(e)
                        null
                    }
                } else {
                    null
                }
                // channelTypeValue may be null here. If the resulting channelType is null,
                // createFromJson writes GROUP's value into the payload.
                val channelType = ChannelType.from(channelTypeValue)

                // Extract message data
                return BaseMessage.createFromJson(
                    AppClient.current ?: return null,
                    jsonObject, channelUrl,
                    channelType
                )
            }

            // Delegates to the instance's own toJson, which subclasses may override.
            override fun toJson(instance: BaseMessage?): JsonObject {
                return instance?.toJson() ?: JsonObject()
            }
        }

        /**
         * A FAILED message whose errorCode is in this set still counts as retryable in
         * isRetryable, provided it has create params.
         */
        val IGNORED_ERROR_CODES = setOf(800101, 800120, 800180, 800200, 800210, 800400)
        /**
         * Every code here is also in IGNORED_ERROR_CODES. isResendable needs both isRetryable and
         * membership here, so only these three codes can make a FAILED message resendable.
         */
        val RETRY_ERROR_CODES = setOf(800101, 800200, 800210)

        @JvmStatic
        fun isSentBy(message: BaseMessage?, user: User?): Boolean {
            // A null message or user is not an error; the answer is simply false.
            if (message == null || user == null) {
                return false
            }

            return isSentByUserId(message, user.userId)
        }

        @JvmStatic
        fun isSentByUserId(message: BaseMessage?, userId: String): Boolean {
            // An empty id is rejected before the sender is looked at, so it never matches
            // anything.
            if (userId.isEmpty() || message == null) {
                return false
            }

            // Reads through the sender getter, which may first refresh the sender from cached
            // member info. A message with no sender answers false.
            val sender = message.sender ?: return false
            return userId == sender.userId
        }

        @JvmStatic
        fun fromJson(data: ByteArray?): BaseMessage? {
            // Decoding is left to SERIALIZER. Its fromJson returns null when channel_url is not a
            // string primitive or no client is current.
            return SERIALIZER.deserialize(data)
        }

        @JvmStatic
        fun copyOf(msg: BaseMessage): BaseMessage? {
            // Copies by a round trip through toJson. Because toJson writes getter values, the
            // copy's stored fields hold what the original reported, including values taken from
            // its create params. msg.context must already be set. The result is null when no type
            // can be read back.
            return createFromJson(
                msg.context,
                msg.toJson(),
                msg.channelUrl,
                msg.channelType
            )
        }

        /**
         * Each pair of codes maps to one class. The chosen constructor parses the payload, and any
         * exception it throws is logged with the payload and turns into null instead of
         * propagating.
         */
        private fun createByType(
            context: AppClient,
            messageType: String,
            payload: JsonObject
        ): BaseMessage? {
            // Stays null unless a constructor returns normally.
            var c: BaseMessage? = null
            try {
                c = when (messageType) {
                    "ADMM",
                    "AEDI",
                    "BRDM" -> AdminMessage(context, payload)
                    "FEDI",
                    "FILE" -> FileMessage(context, payload)
                    "MEDI",
                    "MESG" -> UserMessage(context, payload)
                    else -> {
                        Logger.devFormat("Discard a command: $messageType")
                        // c is still null here, so an unknown code yields null after logging.
                        return c
                    }
                }
            } catch (e: Exception) {
                // The full stack trace and payload are logged to help find which field failed to
                // parse.
                Logger.debug(
                    "createMessage() exception=${Log.getStackTraceString(e)} messageType=$messageType, payload=$payload"
                )
            }

            return c
        }

        /**
         * obj is changed in place. channel_url and channel_type are overwritten with the arguments
         * before parsing, so the caller's values win over any in the payload.
         */
        @JvmStatic
        fun createFromJson(
            context: AppClient,
            obj: JsonObject,
            channelUrl: String,
            channelType: ChannelType?
        ): BaseMessage? {
            obj.addProperty("channel_url", channelUrl)
            // A null channelType is stored as GROUP. For example, a null type from SERIALIZER
            // lands here as GROUP's value.
            obj.addProperty("channel_type", channelType?.value ?: ChannelType.GROUP.value)

            // Reads "type" as a string; values of any other kind end up as null.
            val type: String? = if (obj.has("type")) {
                try {
                    when (obj["type"]) {
                        is JsonPrimitive -> {
                            val element: JsonElement = obj["type"]
                            try {
                                val kClass: KClass<*> = String::class
                                // As in SERIALIZER, only the String branch runs, so a numeric type
                                // is read as its text, which then matches none of the known codes.
                                when (kClass) {
                                    Byte::class -> element.asByte as String
                                    Short::class -> element.asShort as String
                                    Int::class -> element.asInt as String
                                    Long::class -> element.asLong as String
                                    Float::class -> element.asFloat as String
                                    Double::class -> element.asDouble as String
                                    BigDecimal::class -> element.asBigDecimal as String
                                    BigInteger::class -> element.asBigInteger as String
                                    Char::class -> element.asCharacter as String
                                    String::class -> element.asString as String
                                    Boolean::class -> element.asBoolean as String
                                    JsonObject::class -> element.asJsonObject as String
                                    JsonPrimitive::class -> element.asJsonPrimitive as String
                                    JsonArray::class -> element.asJsonArray as String
                                    JsonNull::class -> element.asJsonNull as String
                                    JsonElement::class -> element as String
                                    else -> null
                                }
                            } catch (e: Exception) {
                                if (element !is JsonNull) {
                                    Logger.devFormat(
                                        "Json parse expected : ${String::class.java.simpleName}, actual: $element"
                                    )
                                }
                                null
                            }
                        }
                        is JsonObject -> obj["type"] as String
                        is JsonArray -> obj["type"] as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.debugThrowable(e)
                    null
                }
            } else {
                null
            }

            // A missing or non-string type stops here and logs the whole object, so createByType
            // never sees null.
            if (type == null) {
                Logger.devFormat("createMessage() with unknown message type : $obj")
                return null
            }

            return createByType(context, type, obj)
        }

        /**
         * Only a BaseCommand yields a message. Its command type string chooses the class and its
         * json is the payload. Any other Command, including null, gives null.
         */
        fun fromCommand(context: AppClient, command: Command?): BaseMessage? {
            return (command as? BaseCommand)?.run {
                createByType(context, commandType.command, json)
            }?.apply {
                // apply runs after construction, so a built message is SUCCEEDED even if the
                // payload's request_state said otherwise.
                sendingStatus = SendingStatus.SUCCEEDED
            }
        }

        internal fun createFromParams(
            context: AppClient,
            channel: BaseChannel,
            params: BaseMessageCreateParams
        ): BaseMessage {
            // Only user and file params make a message; any other kind is refused.
            return when (params) {
                is UserMessageCreateParams -> {
                    UserMessage(context, channel, params)
                }
                is FileMessageCreateParams -> {
                    FileMessage(context, channel, params)
                }
                else -> throw IllegalArgumentException("Unsupported params: $params")
            }
        }

        /**
         * Gives the meta arrays of user or file params. It returns null for null params, other
         * param kinds, or params without meta arrays, which lets mentions fall through to the next
         * source.
         */
        private fun metaArraysOf(params: BaseMessageCreateParams?): List<MetaArray>? =
            (params as? UserMessageCreateParams)?.metaArrays ?: (params as? FileMessageCreateParams)?.metaArrays
    }

    /**
     * Builds a message from its JSON payload, as toJson writes it or the server sends it.
     */
    internal constructor(
        context: AppClient,
        obj: JsonObject
    ) : this(
        obj.stringOf("channel_url") ?: "",
        obj.longOf("message_id") ?: obj.longOf("msg_id") ?: 0L,
        obj.longOf("created_at") ?: obj.longOf("ts") ?: 0L
    ) {
        // Before this body runs, a missing message_id falls back to msg_id and then 0, created_at
        // falls back to ts and then 0, and channel_url becomes an empty string. context is set
        // first because ThreadInfo, Sender, User and the parent message below all take it.
        this.context = context
        channelType = ChannelType.from(obj.stringOf("channel_type"))
        reqId = obj.stringOf("req_id") ?: ""
        // The parent message id is kept in messageSeq, and timestamp returns it when there are no
        // create params.
        messageSeq = obj.longOf("parent_message_id") ?: 0L
        updatedAt = obj.longOf("updated_at") ?: 0L
        message = obj.stringOf("message") ?: ""
        data = obj.stringOf("data") ?: ""
        customType = obj.stringOf("custom_type") ?: ""
        // A missing or unrecognised mention_type becomes USERS.
        mentionType = MentionType.values().firstOrNull { it.value == obj.stringOf("mention_type") } ?: MentionType.USERS
        mentionedMessageTemplate = obj.stringOf("mentioned_message_template")
        // The long is cut to Int by toInt, so values past the Int range wrap.
        messageSurvivalSeconds = obj.longOf("message_survival_seconds")?.toInt() ?: 0
        isGlobalBlocked = obj.booleanOf("is_global_block") ?: false
        errorCode = obj.longOf("error_code")?.toInt() ?: 0
        threadInfo = obj.objectOf("thread_info")?.let { ThreadInfo(context, it) }
        isOperator = obj.booleanOf("is_op_msg") ?: false
        // A recognised request_state wins. Otherwise a payload with message_id 42 and no state
        // becomes SUCCEEDED, while one with no positive id becomes NONE.
        sendingStatus = SendingStatus.values().firstOrNull { it.value == obj.stringOf("request_state") }
            ?: if (messageId > 0L) SendingStatus.SUCCEEDED else SendingStatus.NONE
        isReplyToChannel = obj.booleanOf("is_reply_to_channel") ?: false
        sender = obj.objectOf("user")?.let { Sender(context, it) }
        // Only primitive entries are kept. A nested object in the list is skipped, not
        // stringified.
        obj.arrayOf("mentioned_user_ids")?.forEach { if (it.isJsonPrimitive) mentionedUserIds.add(it.asString) }
        obj.arrayOf("mentioned_users")?.forEach { if (it.isJsonObject) mentionedUsers.add(User(context, it.asJsonObject)) }
        // Non-object entries are skipped, and each reaction is built from its own object.
        obj.arrayOf("reactions")?.forEach { if (it.isJsonObject) reactions.add(Reaction(it.asJsonObject)) }
        (obj.arrayOf("sorted_metaarray") ?: obj.arrayOf("metaarray"))?.forEach { element ->
            if (element.isJsonObject) {
                // Entries come from sorted_metaarray when it is an array, otherwise from
                // metaarray. Non-object entries and non-primitive values are skipped, and a
                // missing key becomes an empty string.
                val array = element.asJsonObject
                val values = array.arrayOf("value")?.filter { it.isJsonPrimitive }?.map { it.asString } ?: emptyList()
                attachments.add(MetaArray(array.stringOf("key") ?: "", values))
            }
        }
        ogMetaData = obj.objectOf("og_tag")?.let { OgMetaData(it) }
        criticalAlertOptions = obj.objectOf("apple_critical_alert_options")?.let {
            // A missing name becomes "default" and a missing or non-primitive volume becomes 1.0.
            // For example, {"name":"alarm"} gives options with name alarm and volume 1.0.
            AppleCriticalAlertOptions(it.stringOf("name") ?: "default", it.get("volume")?.takeIf { v -> v.isJsonPrimitive }?.asDouble ?: 1.0)
        }
        // The parent is parsed recursively with this message's URL and type, which createFromJson
        // writes into the nested object. A parent without a readable type leaves parentMessage
        // null.
        parentMessage = obj.objectOf("parent_message_info")?.let { parent ->
            createFromJson(context, parent, channelUrl, channelType)
        }
        autoResendRegistered = obj.booleanOf("auto_resend_registered") ?: false
        // The extension reads the whole payload. Its scheduledParams is the second source for
        // several getters below.
        extension = MessageExtension.from(obj)
        isSilent = obj.booleanOf("silent") ?: false
        forceUpdateLastMessage = obj.booleanOf("force_update_last_message") ?: false
        messageEvents = obj.objectOf("message_events")?.let { MessageEvents(it) }
    }

    /**
     * Starts from an empty JSON object, so every field first takes its default (messageId 0,
     * status NONE, empty lists). It then takes the channel's URL and type and the given request
     * id, time, sender and status.
     */
    constructor(
        context: AppClient,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender?,
        sendingStatus: SendingStatus
    ) : this(context, JsonObject()) {
        // Overwrites the empty channel URL that the JSON constructor left.
        channelUrl = channel.url
        channelType = channel.channelType
        reqId = requestId
        this.createdAt = createdAt
        this.sender = sender
        // isOperator is true only when the current user's role in the channel is Role.OPERATOR.
        isOperator = channel.myRole == Role.OPERATOR
        this.sendingStatus = sendingStatus
    }

    /**
     * Each subclass returns its own type string.
     */
    abstract fun getType(): String

    /**
     * The base class has no params to rebuild, so it answers null.
     */
    open fun toCreateParams(): BaseMessageCreateParams? {
        return null
    }

    /**
     * Set by the JSON constructor, which the channel constructor also runs. Getters such as
     * sender, isMentioned and mentionedUsers2 read it.
     */
    lateinit var context: AppClient

    public var version: Int = 0

    public var builder: AppleCriticalAlertOptions? = null

    /**
     * Filled only from mentioned_user_ids in the payload and written back unchanged by toJson.
     */
    @JvmField
    public val mentionedUserIds: MutableList<String> = mutableListOf()

    /**
     * Stored users from the payload. mentionedUsers2 returns these only when no create params
     * supply mentioned users.
     */
    @JvmField
    public val mentionedUsers: MutableList<User> = mutableListOf()

    /**
     * addReaction, removeReaction, findReaction and reactionList all lock on this list itself.
     */
    val reactions: MutableList<Reaction> = mutableListOf()


    /**
     * Empty when the payload has none. requestId exposes it, and equals compares it when both
     * message ids are 0.
     */
    var reqId: String = ""

    /**
     * Stored meta arrays. mentions falls back to this list, and clearByFilter can empty it.
     */
    val attachments: MutableList<MetaArray> = mutableListOf()

    /**
     * Defaults to GROUP until a constructor sets it from the payload or the channel.
     */
    var channelType = ChannelType.GROUP


    var customType: String = ""
        get() = messageCreateParams?.customType
            ?: extension?.scheduledParams?.customType
            ?: field

    var data: String = ""
        get() = messageCreateParams?.data
            ?: extension?.scheduledParams?.data
            ?: field

    var customType2: String = ""

    var mentionType = MentionType.USERS
        get() = messageCreateParams?.mentionType
            ?: extension?.scheduledParams?.mentionType
            ?: field

    /**
     * The JSON constructor sets it from request_state or the message id, and fromCommand forces
     * SUCCEEDED.
     */
    open var sendingStatus: SendingStatus = SendingStatus.NONE

    // Refreshes the sender from the cached group channel's member when enabled
    open var sender: Sender? = null
        get() {
            val sender = field ?: return null
            // Refreshing happens only when the client option is on and the cached channel is a
            // GroupChannel that has the sender as a member. The stored Sender is updated in place,
            // so the change outlasts this call.
            if (context.options.useMemberInfoInMessage) {
                val channel: BaseChannel? = context.channelCacheManager.getChannel(channelUrl)
                if (channel != null) {
                    val groupChannel = channel as? GroupChannel
                    if (groupChannel != null) {
                        val member = groupChannel.getMember(sender.userId)
                        if (member != null) {
                            // Changes the object held in the field, not a copy.
                            sender.updateProperties(member)
                        }
                    }
                }
            }
            return sender
        }

    var isOperator: Boolean = false

    /**
     * Holds the parent message id read from parent_message_id, not a sequence number. timestamp
     * and isThreadParent depend on it.
     */
    var messageSeq: Long = 0L

    var updatedAt: Long = 0L

    /**
     * Read from og_tag. replyTarget returns this same object.
     */
    var ogMetaData: OgMetaData? = null

    public val replyTarget: OgMetaData?
        get() = ogMetaData



    var isGlobalBlocked: Boolean = false

    /**
     * 0 when the payload has none. It feeds isRetryable, isResendable and errorCodeIfFailed.
     */
    var errorCode: Int = 0


    var errorMessage: String? = null

    /**
     * Null until the payload or applyThreadInfoUpdate provides one. threadInfoOrDefault makes a
     * throwaway default in its place.
     */
    var threadInfo: ThreadInfo? = null



    /**
     * Parsed from the whole payload. Its scheduledParams supplies values when messageCreateParams
     * does not, and toJson lets it write its own keys.
     */
    var extension: MessageExtension? = null


    public val messageExtension: MessageExtension?
        get() = extension

    var isHidden: Boolean = false

    /**
     * Replaced only through applyParentMessage or the JSON constructor, and set to null by
     * clearByFilter.
     */
    var parentMessage: BaseMessage? = null

    public var autoResendRegistered: Boolean = false

    public var isDeleted: Boolean = false

    public var forceUpdateLastMessage: Boolean = false

    public var messageEvents: MessageEvents? = null

    /**
     * The parent message id: prefers the value from messageCreateParams; when there are no create
     * params, messageSeq is used instead.
     */
    public val timestamp: Long
        get() = messageCreateParams?.parentMessageId ?: messageSeq

    /**
     * Precedence: meta arrays from messageCreateParams, then a copy of the extension's params
     * mentions, then the attachments list itself.
     */
    public val mentions: List<MetaArray>
        get() = metaArraysOf(messageCreateParams) ?: extension.let {
            it?.scheduledParams?.metaArrays?.toMutableList()
        } ?: attachments

    /**
     * A snapshot copied under the lock. Later additions or removals are not reflected in it.
     */
    public val reactionList: List<Reaction>
        get() = synchronized(reactions) { reactions.toList() }

    /**
     * Returns the first reaction whose key equals the argument. A null key matches only a reaction
     * whose key is null.
     */
    public fun findReaction(key: String?): Reaction? {
        return synchronized(reactions) {
            reactions.find { it.key == key }
        }
    }

    public open val requestId: String get() = reqId

    /** Survival seconds of the message. */
    open var messageSurvivalSeconds: Int = 0

    /**
     * The apple critical alert options.
     * A null value is ignored when set.
     */
    var criticalAlertOptions: AppleCriticalAlertOptions? = null
        // order of priority is create params > extension params > stored value
        get() = (messageCreateParams as? UserMessageCreateParams)?.appleCriticalAlertOptions
            ?: (messageCreateParams as? FileMessageCreateParams)?.appleCriticalAlertOptions
            ?: extension?.scheduledParams?.appleCriticalAlertOptions
            ?: field
        set(value) {
            value?.let { field = it }
        }

    /** The text of the message. */
    open var message: String = ""
        get() = (messageCreateParams as? UserMessageCreateParams)?.message
            ?: (extension?.scheduledParams as? ScheduledUserMessageCreateParams)?.message
            ?: field

    /** Sequence number of the message. */
    var messageSequence: Long = 0
        private set

    /** The mentioned message template of the message. */
    var mentionedMessageTemplate: String? = null
        get() = (messageCreateParams as? UserMessageCreateParams)?.mentionedMessageTemplate
            ?: field
        private set

    /** Tells whether a reply is in a channel. */
    var isReplyToChannel: Boolean = false
        get() = messageCreateParams?.replyToChannel ?: field
        private set

    /** Tells whether the message is silent. */
    var isSilent: Boolean = false
        private set

    /**
     * The default ThreadInfo is built on each call and is not stored in threadInfo.
     */
    val threadInfoOrDefault: ThreadInfo
        get() = threadInfo ?: ThreadInfo(context)

    /** Checks if the message is a thread-parent. */
    val isThreadParent: Boolean
        get() = messageId > 0L && timestamp == 0L && (threadInfo?.replyCount ?: 0L) > 0L

    /** Checks if the message can be resent when it fails. */
    val isResendable: Boolean
        get() = isRetryable &&
            sendingStatus == SendingStatus.FAILED &&
            errorCode in RETRY_ERROR_CODES

    /**
     * Checks whether this message mentions me.
     */
    val isMentioned: Boolean
        get() {
            val currentUser = context.currentUser
            return if (isSentBy(this, currentUser)) false
            else when (mentionType) {
                MentionType.CHANNEL -> true
                else -> mentionedUsers2.any { it.userId == currentUser?.userId }
            }
        }

    /**
     * A retry needs the original create params. With them, a CANCELED message can always be
     * retried, but a FAILED one only if its errorCode is in IGNORED_ERROR_CODES.
     */
    open val isRetryable: Boolean
        get() {
            // exist param for resend
            val hasParams = messageCreateParams != null

            // message was canceled
            val canceledByError = sendingStatus == SendingStatus.CANCELED

            // message was failed but is retryable
            val failedAndRetryable = sendingStatus == SendingStatus.FAILED &&
                errorCode in IGNORED_ERROR_CODES

            // For example, with params present, FAILED with errorCode 800200 is retryable but
            // FAILED with errorCode 0 is not. Without params nothing is retryable.
            return hasParams && (
                canceledByError ||
                    failedAndRetryable
                )
        }

    /**
     * Hides the stored code unless the send failed. A SUCCEEDED message with errorCode 800101
     * reports 0.
     */
    val errorCodeIfFailed: Int
        get() = if (sendingStatus == SendingStatus.FAILED) errorCode else 0

    /**
     * Users mentioned in the message. This doesn't return the real-time data about the users.
     */
    val mentionedUsers2: List<User>
        get() = (messageCreateParams?.mentionedUsers ?: mentionedUsers.toList()).apply {
            // refreshes the users with the member info of the cached group channel
            if (context.options.useMemberInfoInMessage) {
                (context.channelCacheManager.getChannel(channelUrl) as? GroupChannel)?.let { channel ->
                    forEach { user ->
                        channel.getMember(user.userId)?.let { groupChannelMember ->
                            user.updateProperties(groupChannelMember)
                        }
                    }
                }
            }
        }

    /**
     * Removes by equals under the lock. It is used when a delete event empties a reaction.
     */
    fun removeReaction(reaction: Reaction) {
        synchronized(reactions) {
            reactions.remove(reaction)
        }
    }

    /**
     * Writes through SERIALIZER, so the bytes hold toJson's output.
     */
    fun serialize(): ByteArray = SERIALIZER.serialize(this)

    /**
     * Appends under the lock without checking for an existing key. applyReactionEvent does that
     * check first.
     */
    fun addReaction(reaction: Reaction) {
        synchronized(reactions) {
            reactions.add(reaction)
        }
    }

    /**
     * The parent must have the id that timestamp holds. A parent whose updatedAt is older
     * than the current one is rejected. An equal updatedAt still replaces it, so the latest call
     * wins.
     */
    fun applyParentMessage(parentMessage: BaseMessage): Boolean {
        // For example, if timestamp is 10 and a parent with id 10 arrives while the current parent
        // has updatedAt 200, an updatedAt of 150 is rejected and 200 replaces it.
        Logger.debug("BaseMessage::applyParentMessage(). parentMessageId: ${parentMessage.messageId}")
        // timestamp prefers the create params' parent id, so a locally made reply matches against
        // that id.
        if (timestamp != parentMessage.messageId) {
            Logger.warn("parent is not applied : parentMessageId doesn't match")
            return false
        }

        this.parentMessage?.let {
            if (it.updatedAt > parentMessage.updatedAt) {
                Logger.warn("parent is not applied : parentMessage is older than current parent message")
                return false
            }
        }

        this.parentMessage = parentMessage
        return true
    }

    /**
     * Returns true only when the event changed this message. That means merging into an existing
     * reaction with the same key, or adding a new one for an ADD event. A DELETE event for an
     * unknown key, or a merge that reports no change, returns false.
     */
    fun applyReactionEvent(reactionEvent: ReactionEvent): Boolean {
        if (messageId != reactionEvent.messageId) return false
        val existingReaction = findReaction(reactionEvent.key)

        if (existingReaction != null && existingReaction.merge(reactionEvent)) {
            // A reaction left with no user ids after a delete is dropped from the list.
            if (reactionEvent.operation == ReactionEventAction.DELETE && existingReaction.userIds.isEmpty()) {
                removeReaction(existingReaction)
            }
            return true
        }
        if (existingReaction == null && reactionEvent.operation == ReactionEventAction.ADD) {
            addReaction(Reaction(reactionEvent))
            return true
        }
        return false
    }

    /**
     * Two sent messages are equal on id, URL and creation time. When both ids are 0 (not yet sent)
     * the request ids must also match, so two pending messages with createdAt 5 but request ids a
     * and b differ.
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
     * An event for another message returns false. An event without thread info returns true and
     * changes nothing. Otherwise a default ThreadInfo is created if needed and the merge result is
     * returned.
     */
    fun applyThreadInfoUpdate(threadInfoUpdateEvent: ThreadInfoUpdate): Boolean {
        if (threadInfoUpdateEvent.targetMessageId != messageId) return false
        return threadInfoUpdateEvent.threadInfo?.let { info ->
            threadInfo = threadInfo ?: ThreadInfo(context)
            threadInfo?.merge(info) ?: false
        } ?: true
    }

    /**
     * Changes this message in place. Each part the filter excludes is emptied or set to null.
     */
    open fun clearByFilter(filter: MessageFilter) {
        if (!filter.includeMetaArray) attachments.clear()
        if (!filter.includeReactions) reactions.clear()
        if (!filter.includeThreadInfo) threadInfo = null
        if (!filter.includeParentMessageInfo) parentMessage = null
    }

    /**
     * The hash covers the fields equals compares, including requestId when messageId is 0.
     */
    override fun hashCode(): Int = HashCodes.hash(messageId, channelUrl, createdAt, if (messageId == 0L) requestId else "")

    /**
     * Copies the stored attachments, not the mentions getter, so meta arrays from create params
     * are not included.
     */
    fun copyMetaArrays(): List<MetaArray> = attachments.toList()

    /**
     * Prints reqId and requestId separately because a subclass may override requestId.
     */
    fun summarizedToString(): String {
        return "BaseMessage(reqId='$reqId', requestId='$requestId', messageId=$messageId, message=$message" +
            ", sendingStatus=$sendingStatus, createdAt=$createdAt)"
    }

    /**
     * The mentioned_user_ids key holds the stored mentionedUserIds list. The extension writes its
     * own keys into the same object.
     */
    open fun toJson(): JsonObject {
        // Values come from the getters, so a message built from params writes its params' message,
        // data, custom type and mention type.
        val json = JsonObject()
        json.addProperty("channel_url", channelUrl)
        json.addProperty("channel_type", channelType.value)
        json.addIfNonNull("req_id", reqId)
        json.addProperty("message_id", messageId)
        // timestamp is written under this key, and the JSON constructor reads it back into
        // messageSeq.
        json.addProperty("parent_message_id", timestamp)
        json.addProperty("created_at", createdAt)
        json.addProperty("updated_at", updatedAt)
        json.addProperty("message", message)
        json.addProperty("data", data)
        json.addProperty("custom_type", customType)
        json.addProperty("mention_type", mentionType.value)
        json.addIfNonNull("mentioned_message_template", mentionedMessageTemplate)
        json.addProperty("message_survival_seconds", messageSurvivalSeconds)
        json.addProperty("is_global_block", isGlobalBlocked)
        json.addProperty("error_code", errorCode)
        json.addIfNonNull("thread_info", threadInfo?.toJson())
        json.addProperty("is_op_msg", isOperator)
        json.addProperty("request_state", sendingStatus.value)
        json.addProperty("is_reply_to_channel", isReplyToChannel)
        json.addIfNonNull("user", sender?.toJson())
        json.addList("mentioned_user_ids", mentionedUserIds.toList())
        // Writes the stored users, not mentionedUsers2, so users that only the create params
        // mention are not included.
        json.addList("mentioned_users", mentionedUsers.toList().map { it.toJson() })
        json.addList("reactions", reactionList.map { it.toJson() })
        // Writes the stored attachments, not the mentions getter.
        json.addList("sorted_metaarray", attachments.map { it.toJson() })
        json.addIfNonNull("og_tag", ogMetaData?.toJson())
        // Uses the getter, so options from create params or the extension are written when
        // present.
        json.addIfNonNull("apple_critical_alert_options", criticalAlertOptions?.toJson())
        json.addIfNonNull("parent_message_info", parentMessage?.toJson())
        json.addProperty("auto_resend_registered", autoResendRegistered)
        // The extension writes into the same object here. Any of its keys named like the three
        // written after this call would be overwritten by them.
        extension?.writeTo(json)
        json.addProperty("silent", isSilent)
        json.addProperty("force_update_last_message", forceUpdateLastMessage)
        json.addIfNonNull("message_events", messageEvents?.toJson())
        return json
    }

    /**
     * Reading sender and mentionedUsers2 here can update those user objects from cached member
     * info as a side effect.
     */
    override fun toString(): String {
        return "BaseMessage{reqId='$reqId', message='$message', messageId=$messageId" +
            ", isReplyToChannel='$isReplyToChannel', parentMessageId='$timestamp'" +
            ", channelUrl='$channelUrl', channelType='$channelType', data='$data'" +
            ", customType='$customType', createdAt=$createdAt, updatedAt=$updatedAt" +
            ", mentionType=$mentionType, mentionedMessageTemplate=$mentionedMessageTemplate" +
            ", mentionedUserIds=$mentionedUserIds, mentionedUsers=$mentionedUsers2, metaArrays=$attachments" +
            ", isGlobalBlocked=$isGlobalBlocked, errorCode=$errorCode, isSilent=$isSilent" +
            ", forceUpdateLastMessage=$forceUpdateLastMessage, reactionList=$reactions" +
            ", sendingStatus=$sendingStatus, messageSurvivalSeconds=$messageSurvivalSeconds" +
            ", threadInfo=$threadInfo, sender=$sender, ogMetaData=$ogMetaData" +
            ", isOperatorMessage=$isOperator, parentMessage=$parentMessage}"
    }

    /**
     * The params this message was made with on this device; null for a message from the server.
     */
    open val messageCreateParams: BaseMessageCreateParams?
        get() = null

    /**
     * The text to show for the message.
     */
    open val displayText: String
        get() = message
}

/**
 * Only a primitive is read, and asString turns a number or boolean into text. Objects and arrays
 * give null.
 */
private fun JsonObject.stringOf(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString

/**
 * Parse failures are caught. A numeric 12.7 gives 12, a string "12" gives 12, and a string "x"
 * gives null.
 */
private fun JsonObject.longOf(key: String): Long? =
    get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }

/**
 * Gson's asBoolean reads a string primitive as true only for "true" in any letter case, so "yes"
 * or a number gives false.
 */
private fun JsonObject.booleanOf(key: String): Boolean? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean

/**
 * Anything that is not an object, including JsonNull, gives null.
 */
private fun JsonObject.objectOf(key: String): JsonObject? =
    get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * Anything that is not an array gives null, so callers skip the key entirely.
 */
private fun JsonObject.arrayOf(key: String): JsonArray? =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray
