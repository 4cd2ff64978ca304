package app.net.rpc

import android.content.Context
import android.util.Base64
import app.log.Logger

/**
 * Keeps the session key encrypted with AesCipher, using the Base64 seed of the caller's key.
 */
class SessionKeyStore(context: Context) {
    private val preferences =
        context.getSharedPreferences("", Context.MODE_PRIVATE)

    fun clearPreferences() {
        preferences.edit().clear().apply()
    }

    fun loadSessionKey(key: String): String? {
        val seed =
            preferences.getString(PREFERENCE_KEY_SEED, null)?.takeIf { it.isNotEmpty() }
                ?: return null
        // A seed saved for a different key clears all preferences, so a session key is never
        // decrypted with another key's seed.
        if (seed != encodeSeed(key)) {
            clearPreferences()
            return null
        }
        val sessionKey =
            preferences.getString(PREFERENCE_KEY_SESSION_KEY, null)?.takeIf { it.isNotEmpty() }
                ?: return null
        // Decrypt errors are logged and reported as no stored key.
        return try {
            AesCipher.instance.decrypt(seed, sessionKey)
        } catch (e: Exception) {
            Logger.errorThrowable(e)
            null
        }
    }

    /**
     * For example "abc" gives "YWJj". NO_WRAP leaves no line break, so the result compares equal
     * to the stored seed.
     */
    fun encodeSeed(key: String) = Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)

    fun saveSeed(key: String): String {
        val seed = encodeSeed(key)
        preferences.edit().putString(PREFERENCE_KEY_SEED, seed).apply()
        return seed
    }

    fun saveSessionKey(key: String, sessionKey: String) {
        // Errors are logged and swallowed; the caller gets no signal.
        try {
            val seed = saveSeed(key)
            val encryptedString = AesCipher.instance.encrypt(seed, sessionKey)
            preferences.edit().putString(PREFERENCE_KEY_SESSION_KEY, encryptedString).apply()
        } catch (e: Exception) {
            Logger.errorThrowable(e)
        }
    }

    companion object {
        private const val PREFERENCE_KEY_SEED = "PREFERENCE_KEY_SEED"
        private const val PREFERENCE_KEY_SESSION_KEY = "PREFERENCE_KEY_SESSION_KEY"
    }
}
