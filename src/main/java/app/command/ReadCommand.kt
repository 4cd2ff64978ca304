/*
 * Extracts the "ts" timestamp from a READ command's parsed JSON body once, at construction; with
 * no body or no "ts" key, timestamp is 0.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import app.log.Logger

internal class ReadCommand(json: String) : BaseCommand(CommandType.READ, json) {
    val timestamp: Long

    init {
        // "ts" is read as a Long; a value that cannot be read falls back to 0
        var ts: Long? = null
        val obj = this.json
        if (obj != null) {
            if (obj.has("ts")) {
                try {
                    when (obj.get("ts")) {
                        is JsonPrimitive -> {
                            val value = obj.get("ts")
                            try {
                                // asLong throws for a non-numeric primitive, such as the string
                                // "abc" or a boolean; the error is logged and ts stays null.
                                ts = value.asLong
                            } catch (e: Exception) {
                                if (value !is JsonNull) {
                                    Logger.error("Json parse expected : " + Long::class.javaObjectType.simpleName + ", actual: " + value)
                                }
                            }
                        }
                        is JsonObject -> ts = obj.get("ts") as Long
                        is JsonArray -> ts = obj.get("ts") as Long
                    }
                } catch (e: Exception) {
                    // Failures outside the inner catch, including the object and array casts, are
                    // logged at debug level and leave ts null.
                    Logger.debugThrowable(e)
                }
            }
        }
        timestamp = ts ?: 0L
    }
}
