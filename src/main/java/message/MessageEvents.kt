package message

import com.google.gson.JsonObject

/**
 * Data that comes with some message events: whether the message changes the channel's unread
 * count ("update_unread_count") and its last message ("update_last_message"); both default to true.
 */
class MessageEvents(obj: JsonObject) {
    val updateUnreadCount: Boolean = obj.get("update_unread_count")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true
    val updateLastMessage: Boolean = obj.get("update_last_message")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: true

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("update_unread_count", updateUnreadCount)
        addProperty("update_last_message", updateLastMessage)
    }

    override fun toString(): String = "MessageEvents(updateUnreadCount=$updateUnreadCount, updateLastMessage=$updateLastMessage)"
}
