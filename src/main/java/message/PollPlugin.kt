package message

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A plugin attached to a user message: its "type", "vendor" and the "detail" object the plugin
 * reads. The detail is kept as it came, so it is written back unchanged.
 */
class PollPlugin(
    val type: String,
    val vendor: String,
    val detail: JsonObject,
) {
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("type", type)
        addProperty("vendor", vendor)
        add("detail", detail)
    }

    override fun toString(): String = "PollPlugin(type='$type', vendor='$vendor', detail=$detail)"

    companion object {
        /**
         * Reads a plugin; a value that is no object gives a plugin with empty fields.
         */
        @JvmStatic
        fun fromJson(element: JsonElement): PollPlugin {
            val obj = element.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            return PollPlugin(
                obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
                obj.get("vendor")?.takeIf { it.isJsonPrimitive }?.asString ?: "",
                obj.get("detail")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject(),
            )
        }
    }
}
