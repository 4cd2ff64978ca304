package app.command

import app.core.GsonHolder
import app.log.Logger
import com.sendbird.android.internal.network.commands.CommandType
import dz.g_2
import dz.j_2
import dz.k_2
import dz.l_2
import dz.n_2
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
     * Any parse failure falls back to a new l_2, so a malformed payload never makes construction
     * throw; json must stay declared above reqId and unreadCountInfo, which read it while
     * initializing.
     */
    val json: l_2 = try {
        jsonParser.a(payload).x()
    } catch (e: Exception) {
        l_2()
    }

    /**
     * req_id to match for ack
     */
    var reqId: String? = json.getValueOrNull<String?>("req_id")
        private set

    private var unreadCountInfo: UnreadCountInfo? =
        if (json.S("unread_cnt")) UnreadCountInfo(json) else null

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
            json.O("req_id", requestId)
            // Re-serialize after writing req_id, or the outgoing payload would lack it.
            payload = GsonHolder.instance.n(json)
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
internal inline fun <reified T> l_2.getValueOrNull(key: String): T? {
    // Returns null without reading when S(key) is false.
    if (!S(key)) {
        return null
    }
    return try {
        when (Q(key)) {
            is n_2 -> {
                val element = Q(key)
                try {
                    // A T not listed here yields null rather than an exception.
                    when (T::class) {
                        Byte::class -> element.h() as T
                        Short::class -> element.A() as T
                        Int::class -> element.u() as T
                        Long::class -> element.z() as T
                        Float::class -> element.t() as T
                        Double::class -> element.s() as T
                        BigDecimal::class -> element.a() as T
                        BigInteger::class -> element.d() as T
                        Char::class -> element.i() as T
                        String::class -> element.B() as T
                        Boolean::class -> element.g() as T
                        l_2::class -> element.x() as T
                        n_2::class -> element.y() as T
                        g_2::class -> element.v() as T
                        k_2::class -> element.w() as T
                        j_2::class -> element as T
                        else -> null
                    }
                } catch (e: Exception) {
                    // Conversion failures return null; no log line is written when the element is
                    // a k_2.
                    if (element !is k_2) {
                        Logger.devFormat("Json parse expected : ${T::class.java.simpleName}, actual: $element")
                    }
                    null
                }
            }
            is l_2 -> Q(key) as T
            is g_2 -> Q(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.logException(e)
        null
    }
}
