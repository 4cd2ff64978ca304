package app.poll

import com.google.gson.JsonObject

/**
 * The extra text a poll carries under "data".
 */
data class PollAttachment(val text: String) {
    fun toJson(): JsonObject = JsonObject().apply { addProperty("text", text) }
}
