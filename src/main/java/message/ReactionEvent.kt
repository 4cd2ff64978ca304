package message

import com.google.gson.JsonObject
import com.sendbird.android.message.ReactionEventAction

/**
 * A user added or deleted the reaction [key] on the message [messageId] at [updatedAt]:
 * "msg_id", "reaction", "user_id", "operation" ("ADD" or "DELETE") and "updated_at" of its JSON.
 */
class ReactionEvent(obj: JsonObject) {
    val messageId: Long = obj.get("msg_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
    val key: String = obj.get("reaction")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    val userId: String = obj.get("user_id")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    val operation: ReactionEventAction =
        if (obj.get("operation")?.takeIf { it.isJsonPrimitive }?.asString.equals("DELETE", ignoreCase = true)) ReactionEventAction.DELETE
        else ReactionEventAction.ADD
    val updatedAt: Long = obj.get("updated_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L

    override fun toString(): String =
        "ReactionEvent(messageId=$messageId, key='$key', userId='$userId', operation=$operation, updatedAt=$updatedAt)"
}
