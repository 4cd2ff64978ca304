package app.command

import app.core.GsonHolder
import app.log.Logger
import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import ws.command.Command

/**
 *
 * @property fromFallbackApi A flag to represent if the command has been delivered through the fallback API.
 */
abstract class BaseCommand(
    commandType: CommandType,
    payload: String,
    fromFallbackApi: Boolean = false
) : Command {

    val commandType: CommandType = commandType
    var payload: String = payload
        private set
    val fromFallbackApi: Boolean = fromFallbackApi
    /**
     * Any parse failure falls back to a new JsonObject, so a malformed payload never makes construction
     * throw; json must stay declared above reqId and unreadCountInfo, which read it while
     * initializing.
     */
    val json: JsonObject = try {
        builder.parse(payload).asJsonObject
    } catch (e: Exception) {
        JsonObject()
    }

    /**
     * req_id to match for ack
     */
    var reqId: String? = json.getValueOrNull<String?>("req_id")
        private set

    private var unreadCountInfo: UnreadCountInfo? =
        if (json.has("unread_cnt")) UnreadCountInfo(json) else null

    /**
     * Copies request_id into req_id only once: a non-empty reqId returns early, so repeated calls
     * never rewrite the payload.
     */
    fun prepareAck() {
        Logger.devFormat("command: [$commandType], ackRequired: ${commandType.isAckRequired}, req_id: $reqId, request_id: $requestId")
        if (!reqId.isNullOrEmpty()) {
            return
        }
        // An empty requestId counts as having no request id, so nothing is written.
        if (commandType.isAckRequired && requestId.isNotEmpty()) {
            json.addProperty("req_id", requestId)
            // Re-serialize after writing req_id, or the outgoing payload would lack it.
            payload = GsonHolder.gson.toJson(json)
            reqId = requestId
        }
    }

    /**
     * Empty string, never null, when request_id is missing or unreadable.
     */
    val requestId: String
        get() = json.getValueOrNull<String>("request_id") ?: ""

    fun getUnreadCountInfo(): UnreadCountInfo? {
        return unreadCountInfo
    }

    open val isMessageCommand: Boolean
        get() = when (commandType) {
            CommandType.USER_MESSAGE,
            CommandType.FILE_MESSAGE,
            CommandType.ADMIN_MESSAGE,
            CommandType.BROADCAST_MESSAGE,
            CommandType.UPDATE_USER_MESSAGE,
            CommandType.UPDATE_ADMIN_MESSAGE,
            CommandType.UPDATE_FILE_MESSAGE,
            CommandType.REACTION,
            CommandType.READ,
            CommandType.DELIVERY,
            CommandType.SYSTEM_EVENT,
            CommandType.DELETE_MESSAGE,
            CommandType.THREADS -> true
            else -> false
        }
}

/**
 * Reads the value at [key] converted to [T], or null if it is absent or can't be converted.
 */
internal inline fun <reified T> JsonObject.getValueOrNull(key: String): T? {
    // Returns null without reading when has(key) is false.
    if (!has(key)) {
        return null
    }
    return try {
        when (get(key)) {
            is JsonPrimitive -> {
                val element = get(key)
                try {
                    // A T not listed here yields null rather than an exception.
                    when (T::class) {
                        Byte::class -> element.asByte as T
                        Short::class -> element.asShort as T
                        Int::class -> element.asInt as T
                        Long::class -> element.asLong as T
                        Float::class -> element.asFloat as T
                        Double::class -> element.asDouble as T
                        BigDecimal::class -> element.asBigDecimal as T
                        BigInteger::class -> element.asBigInteger as T
                        Char::class -> element.asCharacter as T
                        String::class -> element.asString as T
                        Boolean::class -> element.asBoolean as T
                        JsonObject::class -> element.asJsonObject as T
                        JsonPrimitive::class -> element.asJsonPrimitive as T
                        JsonArray::class -> element.asJsonArray as T
                        JsonNull::class -> element.asJsonNull as T
                        JsonElement::class -> element as T
                        else -> null
                    }
                } catch (e: Exception) {
                    // Conversion failures return null; no log line is written when the element is
                    // a JsonNull.
                    if (element !is JsonNull) {
                        Logger.devFormat("Json parse expected : ${T::class.java.simpleName}, actual: $element")
                    }
                    null
                }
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
