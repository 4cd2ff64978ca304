package app.stats

import com.sendbird.android.internal.stats.StatType
import dz.l_2

/**
 * timestamp defaults to creation time in epoch milliseconds, not send time.
 */
sealed class BaseStat(
    val statType: StatType,
    val timestamp: Long = System.currentTimeMillis(),
) {
    open fun toJson(): l_2 = l_2().apply {
        O("stat_type", statType.value)
        N("ts", timestamp)
    }
}
