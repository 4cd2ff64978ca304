/*
 * Groups a raw JSON object with a channel URL, a timestamp and a participant count.
 */
package app.command

import com.google.gson.JsonObject
internal data class OpenChannelMemberCountData(
    val obj: JsonObject,
    val channelUrl: String,
    val ts: Long,
    val participantCount: Int,
)
