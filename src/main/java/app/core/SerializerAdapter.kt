/*
 * Lets Gson use an ObjectSerializer's toJson and fromJson directly. That skips JsonCodec, so no
 * version property, Base64 or masking is involved.
 */
package app.core

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Exposes an [ObjectSerializer] as a Gson serializer and deserializer.
 */
internal open class SerializerAdapter<T>(val serializer: ObjectSerializer<T>) : JsonSerializer<T>, JsonDeserializer<T> {
    override fun serialize(user: T, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        return serializer.toJson(user)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): T {
        // A JSON value that is not an object makes asJsonObject throw before fromJson runs.
        val jsonObject = jsonElement.asJsonObject
        return serializer.fromJson(jsonObject)
    }
}
