package utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement

/**
 * A JSON array holding [elements] in their order.
 */
fun toJsonArray(elements: Collection<JsonElement>): JsonArray {
    val array = JsonArray()
    elements.forEach { array.add(it) }
    return array
}

/**
 * The compact JSON text of [json].
 */
fun toJsonString(json: JsonElement): String = json.toString()
