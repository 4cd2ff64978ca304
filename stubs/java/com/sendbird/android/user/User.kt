// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.user

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

open class User internal constructor(val userId: String, nickname: String, profileUrl: String) {
    var nickname: String = nickname
        private set
    var profileUrl: String = profileUrl
        private set

    // The first argument stands for the SDK context, which this stand-in does not need.
    constructor(context: Any?, obj: JsonObject) : this(
        obj.stringOrEmpty("user_id"),
        obj.stringOrEmpty("nickname"),
        obj.stringOrEmpty("profile_url")
    )

    open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("nickname", nickname)
        addProperty("profile_url", profileUrl)
    }

    fun updateProperties(user: User) {
        if (user.userId != userId) return
        nickname = user.nickname
        profileUrl = user.profileUrl
    }

    override fun equals(other: Any?): Boolean = other is User && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "User(userId='$userId', nickname='$nickname')"

    class UserAdapter : JsonSerializer<User>, JsonDeserializer<User> {
        override fun serialize(src: User, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = src.toJson()

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): User =
            User(null, json.asJsonObject)
    }
}

private fun JsonObject.stringOrEmpty(key: String): String {
    val element = get(key)
    return if (element == null || element.isJsonNull) "" else element.asString
}
