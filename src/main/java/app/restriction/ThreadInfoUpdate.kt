/*
 * Parses a thread-change event's JSON once, at construction, into typed fields while keeping the
 * JSON itself. The adapter writes that JSON back unchanged and rebuilds instances through the
 * constructor.
 */
package app.restriction

import app.client.AppClient
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import message.ThreadInfo
import java.lang.reflect.Type

/**
 * The thread of the message [targetMessageId] in [channelUrl] changed: "parent_message_id",
 * "channel_url", "channel_type" and the new "thread_info" of its JSON.
 */
class ThreadInfoUpdate(context: AppClient?, val obj: JsonObject) {
    /**
     * A missing or non-primitive key gives 0 or an empty string; a primitive that is not a number
     * makes asLong throw.
     */
    val targetMessageId: Long = obj.get("parent_message_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
    val channelUrl: String = obj.get("channel_url")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    val channelType: String = obj.get("channel_type")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    val threadInfo: ThreadInfo? = obj.get("thread_info")?.takeIf { it.isJsonObject }?.let { ThreadInfo(context, it.asJsonObject) }

    override fun toString(): String =
        "ThreadInfoUpdate(targetMessageId=$targetMessageId, channelUrl='$channelUrl', channelType='$channelType', threadInfo=$threadInfo)"

    class ThreadInfoUpdateAdapter : JsonSerializer<ThreadInfoUpdate>, JsonDeserializer<ThreadInfoUpdate> {
        /**
         * Returns obj exactly as received, so keys the fields never read survive a round trip.
         */
        override fun serialize(src: ThreadInfoUpdate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = src.obj

        /**
         * Passes AppClient.current as the context for building the ThreadInfo.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ThreadInfoUpdate =
            ThreadInfoUpdate(AppClient.current, json.asJsonObject)
    }
}
