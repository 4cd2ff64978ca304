/*
 * Records the outcome of one API request: endpoint, HTTP method, success flag, latency and
 * optional error details. It serializes as the base stat JSON with these fields nested under
 * "data".
 */
package app.stats

import com.sendbird.android.internal.stats.StatType
import com.google.gson.JsonObject
import util.addIfNonNull

data class ApiResultStat internal constructor(
    val endpoint: String,
    val httpMethod: String,
    val isSucceeded: Boolean,
    val latency: Long,
    val errorCode: Int?,
    val errorDescription: String?,
) : BaseStat(StatType.API_RESULT) {
    // Stat-specific fields are nested under "data" in the base JSON.
    override fun toJson() = JsonObject().apply {
        addProperty("endpoint", endpoint)
        addProperty("success", isSucceeded)
        addProperty("latency", latency)
        addProperty("method", httpMethod)
        // Both error fields go through addIfNonNull, so a successful call with null errorCode and
        // errorDescription emits neither key.
        addIfNonNull("error_code", errorCode)
        addIfNonNull("error_description", errorDescription)
    }.let {
        super.toJson().also { json -> json.add("data", it) }
    }
}
