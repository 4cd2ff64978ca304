/*
 * Turns a delivery acknowledgement payload into a map from string keys to Long timestamps, read
 * from its "updated" object. The private extensions form the read path: getAsOrNull takes a typed
 * child from a JsonObject and hands primitives to coerceAsOrNull, which converts one element by
 * matching the reified type against Gson's as-accessors. Both turn any conversion failure into
 * null, so a missing, malformed or wrongly typed field gives an empty or partial map instead of an
 * exception. The map is rebuilt on every read of the property.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import app.log.Logger
import com.sendbird.android.internal.utils.putIfNonNull
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

/**
 * A command holding acknowledge information in which a message is received by opponent.
 */
@Suppress("VariableNaming")
internal class DeliveryCommand(payload: String) : BaseCommand(CommandType.DELIVERY, payload) {
    val updatedTimestamps: Map<String, Long>
        get() {
            // A JsonArray under "updated" fails the checked cast to JsonObject; that failure is
            // logged and then treated as absent.
            val updated = json?.getAsOrNull<JsonObject>("updated") ?: JsonObject()
            val map = mutableMapOf<String, Long>()
            for (entry in updated.entrySet()) {
                val key: String = entry.key
                val value: JsonElement = entry.value
                // A string "42" becomes 42L, while "abc" or an explicit null becomes null and goes
                // to putIfNonNull rather than put.
                map.putIfNonNull(key, value.coerceAsOrNull<Long>())
            }
            return map
        }
}

/**
 * Reads the element under [key] as [T], or null when it is missing or can't be read as [T].
 */
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    if (!has(key)) return null
    return try {
        when (get(key)) {
            is JsonPrimitive -> this[key].coerceAsOrNull<T>()
            is JsonObject -> get(key) as T
            is JsonArray -> get(key) as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.debugThrowable(e)
        null
    }
}

/**
 * Converts this element to [T], logging and returning null when the conversion fails.
 */
private inline fun <reified T> JsonElement.coerceAsOrNull(): T? {
    return try {
        // Types outside this list return null, with no exception and no log.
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
        // An explicit JSON null fails asLong without writing an error log.
        if (this !is JsonNull) {
            Logger.error("Json parse expected : " + T::class.java.simpleName + ", actual: " + this)
        }
        null
    }
}
