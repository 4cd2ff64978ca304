/*
 * Holds a key with an ordered list of string values and converts it to and from the JSON object
 * {"key", "value"}. toJson builds that object, and the nested adapter uses it for Gson
 * serialization and parses the same shape back. Equality and hashing use both the key and the
 * values in order.
 */
package message

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A named list of values attached to a message. Its JSON form is {"key": key, "value": [values]}.
 */
class MetaArray @JvmOverloads constructor(
        val key: String,
        values: List<String> = emptyList(),
) {
    /**
     * A copy of the list, so later changes to a mutable list the caller passed do not reach this
     * object.
     */
    val values: List<String> = values.toList()

    fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("key", key)
        val array = JsonArray()
        values.forEach { array.add(it) }
        json.add("value", array)
        return json
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaArray) return false
        // Order matters: ["a","b"] and ["b","a"] under one key are not equal.
        return key == other.key && values == other.values
    }

    override fun hashCode(): Int {
        return 31 * key.hashCode() + values.hashCode()
    }

    override fun toString(): String {
        return "MetaArray{key='$key', values=$values}"
    }

    /**
     * Writes and reads the JSON form of [toJson]. A missing "value" reads as an empty list.
     */
    class MetaArrayAdapter : JsonSerializer<MetaArray>, JsonDeserializer<MetaArray> {
        override fun serialize(src: MetaArray, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return src.toJson()
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MetaArray {
            val jsonObject = json.asJsonObject
            // Gson returns null for a missing "key", and the call on it then fails, so unlike
            // "value" the key is required.
            val key = jsonObject.get("key").asString
            // A "value" that is missing or not an array gives an empty list rather than an error.
            val values = jsonObject.get("value")
                ?.takeIf { it.isJsonArray }
                ?.asJsonArray
                ?.map { it.asString }
                .orEmpty()
            return MetaArray(key, values)
        }
    }
}
