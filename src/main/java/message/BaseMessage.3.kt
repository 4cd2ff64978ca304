package message

import message.AppleCriticalAlertOptions
import android.util.Log
import app.client.AppClient
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.Role
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.user.User
import app.command.BaseCommand
import java.math.BigDecimal
import java.math.BigInteger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.reflect.KClass
import app.log.Logger
import ws.command.Command
import app.params.FileMessageCreateParams
import app.params.UserMessageCreateParams
import serialization.deserialize
import app.restriction.Sender

/**
 * Base of the message types; the internal primary constructor builds a message from a JSON
 * payload, and subclasses supply getType().
 */
abstract class BaseMessage internal constructor(
    var context: AppClient,
    obj: JsonObject
) {
    var version: Int = 0
    var extension: MessageExtension? = null
    val mentionedUserIds: List<String>
    val mentionedUsers: List<User>
    val reactions: List<Reaction>
    var reqId: String
    val metaArrays: List<MetaArray>
    var channelType: ChannelType
    var mentionType: MentionType
    open var sendingStatus: SendingStatus = SendingStatus.NONE
    var channelUrl: String
    var createdAt: Long = 0
    var messageId: Long = 0
    var sender: Sender? = null
    var isOperator: Boolean = false
    var updatedAt: Long = 0
    var ogMetaData: OgMetaData? = null
    var autoResendRegistered: Boolean = false
    var errorCode: Int = 0
    var errorMessage: String? = null
    var threadInfo: ThreadInfo? = null
    var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null
    var isGlobalBlocked: Boolean = false
    var parentMessage: BaseMessage? = null
    var isHidden: Boolean = false

    /**
     * Builds a message locally from a channel by starting with an empty payload and then
     * overwriting the channel, request and sender fields.
     */
    constructor(
        context: AppClient,
        channel: BaseChannel,
        requestId: String,
        createdAt: Long,
        sender: Sender?,
        sendingStatus: SendingStatus
    ) : this(context, JsonObject()) {
        channelUrl = channel.url
        channelType = channel.channelType
        reqId = requestId
        this.createdAt = createdAt
        this.sender = sender
        // isOperator is true only when channel.D() returns Role.OPERATOR.
        isOperator = channel.D() == Role.OPERATOR
        this.sendingStatus = sendingStatus
    }

    abstract fun getType(): String

    open fun toCreateParams(): BaseMessageCreateParams? {
        return null
    }

    companion object {
        private val serializer: Serializer

        val codes: Set<Int>

        @JvmStatic
        fun isSentBy(message: BaseMessage?, user: User?): Boolean {
            if (message == null || user == null) {
                return false
            }

            return isSentByUserId(message, user.userId)
        }

        @JvmStatic
        fun isSentByUserId(message: BaseMessage?, userId: String): Boolean {
            // An empty userId never matches, even a sender whose own id is empty.
            if (userId.isEmpty() || message == null) {
                return false
            }

            // A message without a sender counts as sent by nobody.
            val sender = message.sender ?: return false
            return userId == sender.userId
        }

        @JvmStatic
        fun fromJson(data: ByteArray?): BaseMessage? {
            return serializer.deserialize(data)
        }

        @JvmStatic
        fun copyOf(msg: BaseMessage): BaseMessage? {
            // Copies by serialising to JSON and parsing back, so the result is a new instance, or
            // null when the type is not recognised or construction fails.
            return createFromJson(
                SendbirdChat.a.T().context,
                msg.toJson(),
                msg.channelUrl,
                msg.channelType
            )
        }

        private fun createByType(
            context: AppClient,
            messageType: String,
            payload: JsonObject
        ): BaseMessage? {
            var c: BaseMessage? = null
            try {
                // The edit codes map to the same class as their plain counterparts, e.g. "FEDI"
                // and "FILE" both yield FileMessage.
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
                        // Unknown codes are dropped here and return null rather than throwing.
                        return c
                    }
                }
            } catch (e: Exception) {
                Logger.debug(
                    "createMessage() exception=${Log.getStackTraceString(e)} messageType=$messageType, payload=$payload"
                )
            }

            return c
        }

        @JvmStatic
        fun createFromJson(
            context: AppClient,
            obj: JsonObject,
            channelUrl: String,
            channelType: ChannelType?
        ): BaseMessage? {
            // This writes into the caller's object and replaces any channel_url or channel_type
            // already there.
            obj.addProperty("channel_url", channelUrl)
            // A null channelType is stored as the group value.
            obj.addProperty("channel_type", channelType?.value ?: ChannelType.GROUP.value)

            // Reads "type" as a string; values of any other kind end up as null.
            val type: String? = if (obj.has("type")) {
                try {
                    when (obj["type"]) {
                        is JsonPrimitive -> {
                            val element: JsonElement = obj["type"]
                            try {
                                val kClass: KClass<*> = String::class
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
                    Logger.logException(e)
                    null
                }
            } else {
                null
            }

            // A missing "type" key, a non-string value or a failed read all return null without
            // calling createByType.
            if (type == null) {
                Logger.devFormat("createMessage() with unknown message type : $obj")
                return null
            }

            return createByType(context, type, obj)
        }

        fun fromCommand(context: AppClient, command: Command?): BaseMessage? {
            // Anything that is not a BaseCommand, including null, yields null.
            return (command as? BaseCommand)?.run {
                createByType(context, commandType.command, json)
            }?.apply {
                // A message built from a command gets SUCCEEDED, whatever status its payload
                // implied.
                sendingStatus = SendingStatus.SUCCEEDED
            }
        }

        internal fun createFromParams(
            context: AppClient,
            channel: BaseChannel,
            params: BaseMessageCreateParams
        ): BaseMessage {
            // This when has no else branch, so it compiles only if BaseMessageCreateParams allows
            // no subtypes other than these two. Adding one requires a new branch here.
            return when (params) {
                is UserMessageCreateParams -> {
                    UserMessage(context, channel, params)
                }
                is FileMessageCreateParams -> {
                    FileMessage(context, channel, params)
                }
            }
        }
    }
}
