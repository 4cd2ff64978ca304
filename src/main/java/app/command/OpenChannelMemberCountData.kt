package app.command

import json.JsonObject2

/**
 * Holds the raw JSON with its channel URL, timestamp and participant count.
 */
internal data class OpenChannelMemberCountData(
    val obj: JsonObject2,
    val channelUrl: String,
    val ts: Long,
    val participantCount: Int,
)
