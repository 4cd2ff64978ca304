/*
 * Groups a raw JSON object with a channel URL and a timestamp.
 */
package app.command

import com.google.gson.JsonObject
internal data class GroupChannelMemberCountData(
    val obj: JsonObject,
    val channelUrl: String,
    val ts: Long,
)
