/*
 * Builds a ReadStatus from a READ event's JSON, taking one field from each of three keys.
 */
package app.readstatus

import app.client.AppClient
import com.google.gson.JsonObject
import com.sendbird.android.user.User

/**
 * A READ event: [reader] read [channelUrl] up to [timestamp] ("ts", ms).
 */
internal class ReadStatus(
    val reader: User?,
    val channelUrl: String,
    val timestamp: Long,
) {
    companion object {
        fun fromJson(context: AppClient, json: JsonObject): ReadStatus {
            // A missing or non-object "user" gives a null reader; a missing or non-primitive
            // "channel_url" or "ts" gives "" or 0.
            val reader = json.get("user")?.takeIf { it.isJsonObject }?.let { User(context, it.asJsonObject) }
            val channelUrl = json.get("channel_url")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            val timestamp = json.get("ts")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L
            return ReadStatus(reader, channelUrl, timestamp)
        }
    }
}
