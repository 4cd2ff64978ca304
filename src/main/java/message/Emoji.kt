/*
 * Reads an emoji's "key" and "url" strings from a JSON object, with an empty string for any value
 * that is missing or cannot be read as a string, and writes both back as a JSON object. Equality
 * and hashing use only the key, so two emojis whose keys match but whose urls differ count as
 * equal. CONVERTER routes ObjectSerializer reads and writes through the constructor and toJson.
 * getAsOrNull performs each typed lookup and returns null instead of throwing.
 */
package message

import app.core.ObjectSerializer
import app.log.Logger
import java.math.BigDecimal
import java.math.BigInteger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import util.HashCodes

class Emoji(obj: JsonObject) {
    val key: String
    val url: String

    init {
        // A JSON null here falls to getAsOrNull's else branch and gives null, so key becomes the
        // empty string.
        key = obj.getAsOrNull<String>("key") ?: ""
        url = obj.getAsOrNull<String>("url") ?: ""
    }

    fun toJson(): JsonElement {
        val json = JsonObject()
        json.addProperty("key", key)
        json.addProperty("url", url)
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Emoji
        // Only the key identifies an emoji.
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the key alone keeps hashCode consistent with equals, so a change to either must
        // be made in both.
        return HashCodes.hash(key)
    }

    override fun toString(): String {
        return "Emoji(key='$key', url='$url')"
    }

    companion object {
        @JvmField
        val CONVERTER = object : ObjectSerializer<Emoji>() {
            override fun fromJson(jsonObject: JsonObject): Emoji {
                return Emoji(jsonObject)
            }

            override fun toJson(instance: Emoji): JsonObject {
                // toJson always builds a JsonObject, so this conversion holds.
                return instance.toJson().asJsonObject
            }
        }
    }
}

/**
 * Reads the value stored under [key] as [T], or returns null when the key is missing
 * or the value cannot be converted.
 */
private inline fun <reified T> JsonObject.getAsOrNull(key: String): T? {
    if (!this.has(key)) return null
    return try {
        // Fetches the value again in each branch, and JSON nulls match no branch, so they yield
        // null.
        when (this[key]) {
            is JsonPrimitive -> {
                val element = this[key]
                try {
                    // Picks the Gson accessor for T; for T = Int, the string primitive "12" gives
                    // 12, "abc" throws and gives null after logging, and unlisted types give null
                    // silently.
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
                    if (element !is JsonNull) {
                        Logger.error("Json parse expected : " + T::class.java.simpleName + ", actual: " + element)
                    }
                    null
                }
            }
            is JsonObject -> this[key] as T
            is JsonArray -> this[key] as T
            else -> null
        }
    } catch (e: Exception) {
        // Catches failed casts in the object and array branches; asking for a String under an
        // object key lands here and returns null.
        Logger.debugThrowable(e)
        null
    }
}
