/*
 * Persists pending stats, a stat counter, a device id and the last-sent time in one private
 * SharedPreferences file. Each stat is stored as a JSON string inside a single string set. The
 * count is kept as a separate integer rather than derived from the set's size. Every write uses
 * apply(), so values are committed asynchronously.
 */
package app.stats

import android.content.Context
import android.content.SharedPreferences
import app.core.GsonHolder
import com.google.gson.JsonObject
import app.log.Logger
import java.util.UUID

class StatStorage(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("com.sendbird.sdk.messaging.stats_preference", Context.MODE_PRIVATE)

    fun clearAll() {
        Logger.debug("clearAll()")
        preferences.edit().clear().apply()
    }

    /**
     * Drops only the stats and their count; the device id and last-sent time survive, whereas
     * clearAll wipes every key, including the device id.
     */
    fun clearStats() {
        Logger.debug("clearStats()")
        preferences.edit().apply {
            remove(PREFERENCE_KEY_STATS)
            putInt(PREFERENCE_KEY_STAT_COUNT, 0)
        }.apply()
    }

    // Generates and stores a device id on first use.
    fun getDeviceId(): String = preferences.getString(PREFERENCE_KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
        preferences.edit().putString(PREFERENCE_KEY_DEVICE_ID, it).apply()
    }

    /**
     * Returns 0 if no send time has been recorded yet.
     */
    fun getLastSentAt(): Long = preferences.getLong(PREFERENCE_KEY_LAST_SENT_AT, 0L)

    fun getStatCount(): Int = preferences.getInt(PREFERENCE_KEY_STAT_COUNT, 0)

    /**
     * Copies the stored set, because a set returned by SharedPreferences must not be modified in
     * place; putStat adds to this copy.
     */
    fun getStats(): MutableSet<String> = preferences.getStringSet(PREFERENCE_KEY_STATS, mutableSetOf())?.toMutableSet() ?: mutableSetOf()

    fun putStat(stat: JsonObject) {
        Logger.debug("putStat(stat: $stat)")
        val stats = getStats().apply { add(GsonHolder.gson.toJson(stat)) }
        // The count grows even when the set does not: putting the same JSON twice leaves one entry
        // but a count of 2.
        val statCount = getStatCount() + 1

        preferences.edit().apply {
            putStringSet(PREFERENCE_KEY_STATS, stats)
            putInt(PREFERENCE_KEY_STAT_COUNT, statCount)
        }.apply()
    }

    fun putStats(stats: List<JsonObject>) {
        preferences.edit().apply {
            // Replaces the whole stored set with the given stats instead of merging, yet adds
            // stats.size onto the existing count.
            putStringSet(PREFERENCE_KEY_STATS, stats.map { GsonHolder.gson.toJson(it) }.toSet())
            putInt(PREFERENCE_KEY_STAT_COUNT, getStatCount() + stats.size)
        }.apply()
    }

    fun updateLastSentAt(timestamp: Long = System.currentTimeMillis()) {
        Logger.debug("updateLastSentAt()")
        // The value only moves forward: with 2000 stored, a call with 1500 or 2000 leaves it
        // unchanged.
        if (getLastSentAt() >= timestamp) {
            return
        }

        preferences.edit().putLong(PREFERENCE_KEY_LAST_SENT_AT, timestamp).apply()
    }

    companion object {
        private const val PREFERENCE_KEY_DEVICE_ID = "PREFERENCE_KEY_DEVICE_ID"
        private const val PREFERENCE_KEY_LAST_SENT_AT = "PREFERENCE_KEY_LAST_SENT_AT"
        private const val PREFERENCE_KEY_STAT_COUNT = "PREFERENCE_KEY_STAT_COUNT"
        private const val PREFERENCE_KEY_STATS = "PREFERENCE_KEY_STATS"
    }
}
