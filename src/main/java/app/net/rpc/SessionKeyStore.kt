package app.net.rpc

import android.content.Context
import android.util.Base64
import app.log.Logger
import app.secure.CryptoStorage
import java.security.MessageDigest

/**
 * Keeps the session key encrypted with CryptoStorage, whose key stays in the app's key store and
 * not in these preferences. The seed stored beside it is a digest of the caller's key, which tells
 * whose session key it is without giving the key away.
 */
class SessionKeyStore(context: Context) {
    private val preferences =
        context.getSharedPreferences("", Context.MODE_PRIVATE)
    private val cryptoStorage = CryptoStorage(context)

    fun clearPreferences() {
        preferences.edit().clear().apply()
    }

    fun loadSessionKey(key: String): String? {
        val seed =
            preferences.getString(PREFERENCE_KEY_SEED, null)?.takeIf { it.isNotEmpty() }
                ?: return null
        // A seed saved for a different key, or in the older form (the key's own Base64), clears all
        // preferences, so a session key is never handed to another key's caller.
        if (seed != encodeSeed(key)) {
            clearPreferences()
            return null
        }
        val sessionKey =
            preferences.getString(PREFERENCE_KEY_SESSION_KEY, null)?.takeIf { it.isNotEmpty() }
                ?: return null
        // Decrypt errors are logged and reported as no stored key.
        return try {
            cryptoStorage.readValue(PREFERENCE_KEY_SESSION_KEY, sessionKey).takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            Logger.errorThrowable(e)
            null
        }
    }

    /**
     * The Base64 of the key's SHA-256 digest. NO_WRAP leaves no line break, so the result compares
     * equal to the stored seed.
     */
    fun encodeSeed(key: String) =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), Base64.NO_WRAP)

    fun saveSeed(key: String): String {
        val seed = encodeSeed(key)
        preferences.edit().putString(PREFERENCE_KEY_SEED, seed).apply()
        return seed
    }

    fun saveSessionKey(key: String, sessionKey: String) {
        // Errors are logged and swallowed; the caller gets no signal.
        try {
            saveSeed(key)
            val encryptedString = cryptoStorage.writeValue(PREFERENCE_KEY_SESSION_KEY, sessionKey)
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
