package util

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

/**
 * The JSON text of this element as a request body of type application/json.
 */
fun JsonElement.toJsonBody(): RequestBody = toString().toRequestBody(JSON_MEDIA_TYPE)

/**
 * Each element becomes a JSON value: a JsonElement as it is, a nested collection as a nested
 * array, a string, number, boolean or character as a primitive, null as JSON null and anything
 * else as its string.
 */
fun Collection<*>.toJsonArray(): JsonArray {
    val array = JsonArray()
    forEach { value ->
        array.add(
            when (value) {
                null -> JsonNull.INSTANCE
                is JsonElement -> value
                is Collection<*> -> value.toJsonArray()
                is String -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                is Char -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
        )
    }
    return array
}
