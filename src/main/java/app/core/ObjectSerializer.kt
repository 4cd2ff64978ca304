/*
 * Base for converting one type to JSON and, through JsonCodec, to masked Base64 bytes and back.
 * Subclasses supply only toJson and fromJson.
 */
package app.core

import com.google.gson.JsonObject

abstract class ObjectSerializer<T> {
    abstract fun toJson(instance: T): JsonObject
    abstract fun fromJson(jsonObject: JsonObject): T

    fun serialize(instance: T): ByteArray {
        return JsonCodec.toBytes(toJson(instance))
    }

    /**
     * This returns null for null input or undecodable bytes. It assumes masked input unless told
     * otherwise.
     */
    fun deserialize(byteArray: ByteArray?, masked: Boolean = true): T? {
        return byteArray?.let {
            JsonCodec.fromBytes(it, masked)?.let { jsonObject ->
                fromJson(jsonObject)
            }
        }
    }
}
