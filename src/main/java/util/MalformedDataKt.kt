package util

import com.google.gson.JsonObject

/**
 * The message of a malformed-data error: the value under [key] of [json] could not be read as
 * [expectedType].
 */
fun malformedMessage(expectedType: String, key: String, json: JsonObject): String =
    "Expected $expectedType under \"$key\" in $json"
