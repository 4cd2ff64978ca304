package util

import com.google.gson.JsonObject
import utils.put
import utils.putArray

/**
 * Adds [value] under [key] when it is not null: a collection as a JSON array, anything else as
 * [put] writes it.
 */
fun JsonObject.addIfNonNull(key: String, value: Any?) {
    if (value is Collection<*>) putArray(key, value) else put(key, value)
}

fun JsonObject.addIfNotNull(key: String, value: Any?) = addIfNonNull(key, value)

fun JsonObject.addValue(key: String, value: Any?) = addIfNonNull(key, value)

/**
 * Adds [values] under [key] as a JSON array when the collection is not null.
 */
fun JsonObject.addList(key: String, values: Collection<*>?) = putArray(key, values)
