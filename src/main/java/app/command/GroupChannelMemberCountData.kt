package app.command

import json.JsonObject2

/**
 * Holds the raw JSON object together with the channel URL and timestamp taken from it.
 */
internal data class GroupChannelMemberCountData(
    val obj: JsonObject2,
    val channelUrl: String,
    val ts: Long,
)
