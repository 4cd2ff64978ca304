package util

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Adds [value] under [key] when it is not null: a string, number, boolean or character as a
 * primitive and anything else as its string. A null value leaves the key out.
 */
fun JsonObject.putNullable(key: String, value: Any?) {
    when (value) {
        null -> return
        is String -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Char -> addProperty(key, value)
        else -> addProperty(key, value.toString())
    }
}

/**
 * Adds [values] under [key] as an array of strings when the list is not null.
 */
fun JsonObject.putNullableList(key: String, values: List<String>?) {
    if (values == null) return
    val array = JsonArray()
    values.forEach { array.add(it) }
    add(key, array)
}

/**
 * Adds [value] under [key] when it is not null.
 */
fun JsonObject.putString(key: String, value: String?) {
    if (value != null) addProperty(key, value)
}
