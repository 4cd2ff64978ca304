package message

import app.client.AppClient
import com.sendbird.android.SendbirdChat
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

public abstract class BaseMessage constructor(
    var channelUrl: String,
    var messageId: Long,
    var createdAt: Long
) {
    companion object {
        @JvmField
        public val SERIALIZER: ObjectSerializer<BaseMessage> = object: ObjectSerializer<BaseMessage>() {
            // Builds a message only when "channel_url" holds a string, and returns null otherwise;
            // the channel type is read the same way, and both go to BaseMessage.from with the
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
                                // With expectedType set to String, the String branch runs and
                                // value.getAsString() supplies the result.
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
                                // A JSON null is not logged; the field just becomes null.
                                if (value !is JsonNull) {
                                    Logger.logMessage("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                                }
                                null
                            }
                        } else if (element is JsonObject) {
                            // A JsonObject is not a String, so this cast throws and the outer
                            // catch logs the exception and yields null.
                            jsonObject.get("channel_url") as String
                        } else if (element is JsonArray) {
                            // Same as the object case: the cast throws and the outer catch turns
                            // it into null.
                            jsonObject.get("channel_url") as String
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                        null
                    }
                } else {
                    null
                }
                // Without a channel URL no message is built, so a missing or non-string
                // "channel_url" makes fromJson return null.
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
                                    Logger.logMessage("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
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
                        Logger.logException(e)
                        null
                    }
                } else {
                    null
                }
                // channelTypeValue is null here when "channel_type" is absent, not a primitive, or
                // fails to read as a string.
                val channelType = ChannelType.a(channelTypeValue)

                // Extract message data
                return BaseMessage.from(
                    SendbirdChat.a.e0(false).C(),
                    jsonObject, channelUrl,
                    channelType
                )
            }

            override fun toJson(instance: BaseMessage): JsonObject {
                return instance.toJsonObject()
            }
        }

        val IGNORED_ERROR_CODES = setOf(800101, 800120, 800180, 800200, 800210, 800400)
        /**
         * Every retry code is also in IGNORED_ERROR_CODES.
         */
        val RETRY_ERROR_CODES = setOf(800101, 800200, 800210)
    }

    var context: AppClient? = null

    public var version: Int = 0

    public var builder: AppleCriticalAlertOptions? = null

    @JvmField
    public val mentionedUserIds: MutableList<String> = mutableListOf()

    @JvmField
    public val mentionedUsers: MutableList<User> = mutableListOf()

    val reactions: MutableList<CurrencyFormatter> = mutableListOf()


    var reqId: String = ""

    val attachments: MutableList<Mention> = mutableListOf()

    var channelType = ChannelType.GROUP


    var customType: String = ""

    var data: String = ""

    var customType2: String = ""

    var mentionType = MentionType.USERS

    open var sendingStatus: SendingStatus = SendingStatus.NONE

    // Refreshes the sender from the cached group channel's member when enabled
    open var sender: Sender? = null
        get() {
            // With no stored sender, this returns null without reading the options or the channel
            // cache.
            val sender = field ?: return null
            if (requireContext().options().isSenderSyncEnabled()) {
                // Each read with sync enabled updates the stored sender in place, so later reads
                // see the member data even if sync is turned off.
                val channel: BaseChannel? = requireContext().channelCache().getCachedChannel(channelUrl)
                if (channel != null) {
                    // Only group channels refresh the sender; other cached channel types return
                    // the stored sender unchanged.
                    val groupChannel = channel as? GroupChannel
                    if (groupChannel != null) {
                        val member = groupChannel.V0(sender.userId())
                        // If the user is no longer a member of the cached channel, the stored
                        // sender is returned as it was.
                        if (member != null) {
                            sender.update(member)
                        }
                    }
                }
            }
            return sender
        }

    var isOperator: Boolean = false

    var messageSeq: Long = 0L

    var updatedAt: Long = 0L

    var ogMetaData: GetFcmTokenUseCase? = null

    public val replyTarget: GetFcmTokenUseCase?
        get() = ogMetaData



    var isGlobalBlocked: Boolean = false

    var errorCode: Int = 0


    var errorMessage: String? = null

    var parentMessage2: MessageSender? = null



    var extension: MessageExtension? = null


    public val messageExtension: MessageExtension?
        get() = extension

    var isHidden: Boolean = false

    var parentMessage: BaseMessage? = null

    public var autoResendRegistered: Boolean = false

    public var isDeleted: Boolean = false

    public var forceUpdateLastMessage: Boolean = false

    public var messageEvents: MessageMetadata? = null

    /**
     * Prefers the value from messageCreateParams(); when that or its h() is null, messageSeq is
     * used instead.
     */
    public val timestamp: Long
        get() = messageCreateParams()?.h() ?: messageSeq

    /**
     * Precedence: mentions from messageCreateParams(), then a copy of the extension's params
     * mentions, then the attachments list itself.
     */
    public val mentions: List<Mention>
        get() = messageCreateParams()?.l() ?: extension.let {
            it?.params()?.mentions()?.toMutableList()
        } ?: attachments

    public val reactionList: List<CurrencyFormatter>
        get() = reactions.toList()

    public fun findReaction(key: String?): CurrencyFormatter? {
        // Locks on the reactions list; a null key matches only a reaction whose key() is null, and
        // the first match wins.
        return synchronized(reactions) {
            reactions.find { it.key() == key }
        }
    }

    public val text: String get() = reqId

}
