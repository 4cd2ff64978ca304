/*
 * Sealed root of all stats; each serializes its type as stat_type and its creation time in
 * milliseconds as ts.
 */
package app.stats

import com.sendbird.android.internal.stats.StatType
import com.google.gson.JsonObject

sealed class BaseStat(
    val statType: StatType,
    val timestamp: Long = System.currentTimeMillis(),
) {
    open fun toJson(): JsonObject = JsonObject().apply {
        addProperty("stat_type", statType.value)
        addProperty("ts", timestamp)
    }
}
