/*
 * Wraps one private SharedPreferences file in a process-wide singleton. Its typed getters and
 * setters quietly do nothing until initialize has loaded that file. Getters return null both
 * before initialization and when the key is absent, so callers can tell a stored false, zero or
 * empty string from no value. Writes go through apply, so they return before the disk write
 * finishes.
 */
package app.chat.sync

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.Executors

internal object PreferenceCache {
    private lateinit var preferences: SharedPreferences

    /**
     * The application context is used so the singleton holds no reference to a shorter-lived
     * context such as an activity.
     */
    private fun initPreferences(context: Context): Boolean {
        preferences = context.applicationContext.getSharedPreferences(
            "com.sendbird.sdk.messaging.local_cache_preference",
            Context.MODE_PRIVATE
        )

        // This true travels back through the executor future and becomes initialize's return
        // value.
        return true
    }

    fun isUninitialized() = !this::preferences.isInitialized

    fun clearAll() {
        if (isUninitialized()) return

        preferences.edit().clear().apply()
    }

    fun getBoolean(key: String): Boolean? =
        if (isUninitialized()) null
        else {
            // Checking contains first keeps the fallback false from being mistaken for a stored
            // value.
            if (preferences.contains(key)) preferences.getBoolean(key, false)
            else null
        }

    fun getInt(key: String): Int? =
        if (isUninitialized()) null
        else {
            if (preferences.contains(key)) preferences.getInt(key, 0)
            else null
        }

    fun getLong(key: String): Long? =
        if (isUninitialized()) null
        else {
            if (preferences.contains(key)) preferences.getLong(key, 0)
            else null
        }

    fun getString(key: String): String? =
        if (isUninitialized()) null
        else {
            if (preferences.contains(key)) preferences.getString(key, "")
            else null
        }

    // Loads the preferences on a separate thread and waits for it to finish.
    @Synchronized
    fun initialize(context: Context) =
        if (isUninitialized()) {
            Executors.newSingleThreadExecutor().run {
                try {
                    submit { initPreferences(context) }.get()
                } catch (e: Exception) {
                    // Any failure while loading, including one wrapped by the future, makes
                    // initialize return false. The object then stays uninitialized, and a later
                    // call can retry.
                    false
                } finally {
                    // The one-off worker thread is released after every attempt, whether it
                    // succeeded or failed.
                    shutdown()
                }
            }
        } else true

    fun putBoolean(key: String, value: Boolean) {
        if (isUninitialized()) return

        preferences.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        if (isUninitialized()) return

        preferences.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        if (isUninitialized()) return

        preferences.edit().putLong(key, value).apply()
    }

    fun putString(key: String, value: String) {
        if (isUninitialized()) return

        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        if (isUninitialized()) return

        // An absent key skips the editor entirely.
        if (preferences.contains(key)) preferences.edit().remove(key).apply()
    }
}
