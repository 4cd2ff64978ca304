// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Keeps channel fields only in memory. serialize writes them as UTF-8 JSON, and deserialize
 * rebuilds an open or group channel from those bytes, giving null when the bytes or channel_url
 * cannot be read.
 */
abstract class BaseChannel internal constructor(val url: String, val channelType: ChannelType) {
    var name: String = ""
        internal set
    var data: String = ""
        internal set
    var customType: String = ""
        internal set
    var createdAt: Long = 0L
        internal set
    var isFrozen: Boolean = false
        internal set
    var myRole: Role = Role.NONE
        internal set

    internal open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("channel_url", url)
        addProperty("channel_type", channelType.value)
        addProperty("name", name)
        addProperty("data", data)
        addProperty("custom_type", customType)
        addProperty("created_at", createdAt)
        addProperty("freeze", isFrozen)
    }

    internal open fun applyJson(obj: JsonObject) {
        name = obj.get("name")?.asString ?: ""
        data = obj.get("data")?.asString ?: ""
        customType = obj.get("custom_type")?.asString ?: ""
        createdAt = obj.get("created_at")?.asLong ?: 0L
        isFrozen = obj.get("freeze")?.asBoolean ?: false
    }

    fun serialize(): ByteArray = toJson().toString().toByteArray(Charsets.UTF_8)

    override fun toString(): String = "${javaClass.simpleName}(url='$url', name='$name')"

    companion object {
        @JvmStatic
        fun deserialize(data: ByteArray): BaseChannel? = try {
            val obj = JsonParser.parseString(String(data, Charsets.UTF_8)).asJsonObject
            val url = obj.get("channel_url").asString
            val channel = when (ChannelType.from(obj.get("channel_type")?.asString)) {
                ChannelType.OPEN -> OpenChannel(url)
                else -> GroupChannel(url)
            }
            channel.applyJson(obj)
            channel
        } catch (e: RuntimeException) {
            null
        }
    }
}
