/*
 * Holds a critical-alert sound name and volume, writes them to a two-field JSON object and
 * rebuilds them from JSON with a fallback for each field. fromJson reads each field independently,
 * so a bad name does not discard a good volume. equals and hashCode use the same two fields, so
 * equal instances hash alike.
 */
package message

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.log.Logger
import util.HashCodes

class AppleCriticalAlertOptions @JvmOverloads constructor(
        val name: String = "default",
        val volume: Double = 1.0,
) {
    /**
     * Always writes both keys, even when they hold the default values.
     */
    fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("name", name)
        json.addProperty("volume", volume)
        return json
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AppleCriticalAlertOptions) return false
        return o.volume.compareTo(volume) == 0 && name == o.name
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares.
        return HashCodes.hash(name, volume)
    }

    override fun toString(): String {
        return "AppleCriticalAlertOptions{" +
                "name='" + name + '\'' +
                ", volume=" + volume +
                '}'
    }

    companion object {
        // Missing or malformed values fall back to the constructor defaults.
        @JvmStatic
        fun fromJson(jsonObject: JsonObject): AppleCriticalAlertOptions {
            // A primitive name is read with asString. An object or array value hits a cast to
            // String that throws, which the outer catch logs at debug level and turns into null. A
            // missing key or a JSON null also gives null.
            val name: String? = if (jsonObject.has("name")) {
                try {
                    val element = jsonObject.get("name")
                    if (element is JsonPrimitive) {
                        val value = jsonObject.get("name")
                        try {
                            value.asString as String
                        } catch (e: Exception) {
                            if (value !is JsonNull) {
                                Logger.error("Json parse expected : " + String::class.java.simpleName + ", actual: " + value)
                            }
                            null
                        }
                    } else if (element is JsonObject) {
                        jsonObject.get("name") as String
                    } else if (element is JsonArray) {
                        jsonObject.get("name") as String
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.debugThrowable(e)
                    null
                }
            } else {
                null
            }

            // Uses the same scheme as name. A primitive that asDouble cannot parse, such as
            // "loud", is logged as an error and gives null. Objects and arrays fail the cast and
            // give null through the outer catch.
            val volume: Double? = if (jsonObject.has("volume")) {
                try {
                    val element = jsonObject.get("volume")
                    if (element is JsonPrimitive) {
                        val value = jsonObject.get("volume")
                        try {
                            value.asDouble
                        } catch (e: Exception) {
                            if (value !is JsonNull) {
                                Logger.error("Json parse expected : " + Double::class.javaObjectType.simpleName + ", actual: " + value)
                            }
                            null
                        }
                    } else if (element is JsonObject) {
                        jsonObject.get("volume") as Double
                    } else if (element is JsonArray) {
                        jsonObject.get("volume") as Double
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Logger.debugThrowable(e)
                    null
                }
            } else {
                null
            }

            // Each null falls back on its own: {"volume": 0.5} gives name "default" and volume
            // 0.5, while {} gives both defaults.
            return AppleCriticalAlertOptions(
                    name = name ?: "default",
                    volume = volume ?: 1.0,
            )
        }
    }
}
