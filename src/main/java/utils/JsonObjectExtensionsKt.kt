package utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Adds [value] under [key] as the JSON type that matches it: a string, number, boolean or
 * character as a primitive, a JsonElement as it is and anything else as its string. A null value
 * adds nothing.
 */
fun JsonObject.put(key: String, value: Any?) {
    when (value) {
        null -> return
        is JsonElement -> add(key, value)
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        else -> addProperty(key, value.toString())
    }
}

/**
 * Adds [values] under [key] as a JSON array, each element as [put] would write it. A null
 * collection adds nothing; null elements are left out.
 */
fun JsonObject.putArray(key: String, values: Collection<*>?) {
    if (values == null) return
    val array = JsonArray()
    values.forEach { value ->
        when (value) {
            null -> Unit
            is JsonElement -> array.add(value)
            is String -> array.add(value)
            is Number -> array.add(value)
            is Boolean -> array.add(value)
            is Char -> array.add(value)
            else -> array.add(value.toString())
        }
    }
    add(key, array)
}
