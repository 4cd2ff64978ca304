/*
 * Records one WebSocket connection attempt: host URL, success flag, latency and optional error
 * details. It serializes as the base stat JSON with these fields under "data".
 */
package app.stats

import com.sendbird.android.internal.stats.StatType
import com.google.gson.JsonObject
import util.addIfNonNull

data class WebSocketConnectionStat internal constructor(
    val hostUrl: String,
    val isSucceeded: Boolean,
    val latency: Long,
    val errorCode: Int?,
    val errorDescription: String?,
) : BaseStat(StatType.WS_CONNECT) {
    // Stat-specific fields are nested under "data" in the base JSON.
    override fun toJson() = JsonObject().apply {
        addProperty("host_url", hostUrl)
        addProperty("success", isSucceeded)
        addProperty("latency", latency)
        // Null error fields are left out, so a successful connect carries only host_url, success
        // and latency.
        addIfNonNull("error_code", errorCode)
        addIfNonNull("error_description", errorDescription)
    }.let {
        super.toJson().also { json -> json.add("data", it) }
    }
}
