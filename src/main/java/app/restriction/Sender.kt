package app.restriction

import app.client.AppClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.sendbird.android.channel.Role
import com.sendbird.android.user.User
import java.lang.reflect.Type

/**
 * The user who sent a message, with whether the current user blocks them and their role in the
 * channel: "is_blocked_by_me" and "role" ("operator" or none) of the user's JSON.
 */
class Sender(context: AppClient?, obj: JsonObject) : User(context, obj) {
    var isBlockedByMe: Boolean = obj.get("is_blocked_by_me")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false

    var role: Role = if (obj.get("role")?.takeIf { it.isJsonPrimitive }?.asString == "operator") Role.OPERATOR else Role.NONE

    override fun toJson(): JsonObject = super.toJson().apply {
        addProperty("is_blocked_by_me", isBlockedByMe)
        addProperty("role", if (role == Role.OPERATOR) "operator" else "")
    }

    override fun toString(): String = "Sender(isBlockedByMe=$isBlockedByMe, role=$role) ${super.toString()}"

    companion object {
        /**
         * The sender of a message that [user] sends with [role] in the channel; null without a user.
         */
        @JvmStatic
        fun create(user: User?, role: Role): Sender? {
            if (user == null) return null
            return Sender(null, user.toJson()).also { it.role = role }
        }
    }

    class SenderAdapter : JsonSerializer<Sender>, JsonDeserializer<Sender> {
        override fun serialize(src: Sender, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = src.toJson()

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Sender =
            Sender(null, json.asJsonObject)
    }
}
