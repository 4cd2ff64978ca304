package app.message

import app.client.AppClient
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.log.Logger
import message.BaseMessage
import util.ChangeTimestamp
import util.malformedMessage
import java.math.BigDecimal
import java.math.BigInteger

class MessageChangeLogsResult(
    val context: AppClient,
    channel: BaseChannel,
    private val response: JsonObject
) {
    /** List of Messages updated in the channel */
    val updatedMessages: List<BaseMessage>

    /** List of Message ids deleted in the channel */
    val deletedMessageIds: List<Long>

    /** Token for fetching next messageChangeLogs **/
    val token: String

    /** Flag indicating the availability of fetching next messageChangeLogs */
    val hasMore: Boolean

    /** Latest operated (created, updated, deleted) timestamp in the changelogs */
    val latestUpdatedTs: Long

    init {
        // Updated messages and deleted_at values both feed this one tracker, so latestUpdatedTs
        // covers creations, edits and deletions together.
        var latestTs = ChangeTimestamp(0L)

        // token and has_more are required: a missing value throws instead of being defaulted.
        token = response.getAsTypeOrNull<String>("next")
            ?: throw SendbirdMalformedDataException(
                malformedMessage(String::class.java.simpleName, "next", response)
            )

        hasMore = response.getAsTypeOrNull<Boolean>("has_more")
            ?: throw SendbirdMalformedDataException(
                malformedMessage(Boolean::class.java.simpleName, "has_more", response)
            )

        updatedMessages = (response.getAsTypeOrNull<JsonArray>("updated")
            ?.mapNotNull { it.asTypeOrNull<JsonObject>() }
            ?.mapNotNull {
                // Entries that BaseMessage.createFromJson returns null for are dropped silently.
                BaseMessage.createFromJson(context, it, channel.url, channel.channelType)
            }.orEmpty())
            .also { messages ->
                messages.forEach { message ->
                    latestTs.update(maxOf(message.createdAt, message.updatedAt))
                }
            }

        deletedMessageIds = (response.getAsTypeOrNull<JsonArray>("deleted")
            ?.mapNotNull { it.asTypeOrNull<JsonObject>() }
            ?.map { deleted ->
                deleted.getAsTypeOrNull<Long>("deleted_at")?.let {
                    // deleted_at is optional, and an entry without it still counts as deleted but
                    // does not move the timestamp.
                    latestTs.update(it)
                }
                // A deleted entry without message_id throws and fails the whole result, while
                // non-object entries are just skipped.
                deleted.getAsTypeOrNull<Long>("message_id")
                    ?: throw SendbirdMalformedDataException(
                        malformedMessage(Long::class.java.simpleName, "message_id", deleted)
                    )
            }.orEmpty())

        latestUpdatedTs = latestTs.value()
    }

    override fun toString(): String {
        return "MessageChangeLogsResult{" +
                "response=" + response +
                ", updatedMessages=" + updatedMessages +
                ", deletedMessageIds=" + deletedMessageIds +
                ", token='" + token + '\'' +
                ", hasMore=" + hasMore +
                ", latestUpdatedTs=" + latestUpdatedTs +
                '}'
    }
}

/**
 * Converts the element to [T], or returns null (logging the mismatch unless the element is a JSON null)
 * when the conversion fails.
 */
private inline fun <reified T> JsonElement.asTypeOrNull(): T? = try {
    // An unsupported T yields null without logging.
    when (T::class) {
        Byte::class -> asByte as T
        Short::class -> asShort as T
        Int::class -> asInt as T
        Long::class -> asLong as T
        Float::class -> asFloat as T
        Double::class -> asDouble as T
        BigDecimal::class -> asBigDecimal as T
        BigInteger::class -> asBigInteger as T
        Char::class -> asCharacter as T
        String::class -> asString as T
        Boolean::class -> asBoolean as T
        JsonObject::class -> asJsonObject as T
        JsonPrimitive::class -> asJsonPrimitive as T
        JsonArray::class -> asJsonArray as T
        JsonNull::class -> asJsonNull as T
        JsonElement::class -> this as T
        else -> null
    }
} catch (e: Exception) {
    if (this !is JsonNull) {
        Logger.devFormat("Json parse expected : ${T::class.java.simpleName}, actual: $this")
    }
    null
}

/**
 * Reads [key] as [T]; primitives are converted, objects and arrays are cast directly.
 * Returns null when the key is missing or the value can't be read.
 */
private inline fun <reified T> JsonObject.getAsTypeOrNull(key: String): T? {
    // A missing key returns null without logging.
    if (!has(key)) return null
    return try {
        // A JSON null value falls to the else branch. An object or array whose type differs from T
        // fails the reified cast, which is logged and yields null.
        when (get(key)) {
            is JsonPrimitive -> {
                val element: JsonElement = this[key]
                element.asTypeOrNull<T>()
            }
            is JsonObject -> get(key) as T
            is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.debugThrowable(e)
        null
    }
}
