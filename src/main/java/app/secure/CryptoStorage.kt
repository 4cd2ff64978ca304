/*
 * Encrypts and decrypts string values, using a secret looked up per key from KeyStoreHelper and a
 * CryptoHelper built with the default configuration. The ciphertext from writeValue is what
 * readValue expects back.
 */
package app.secure

import crypto.CryptoConfig
import crypto.CryptoHelper
import crypto.KeyStoreHelper
import android.content.Context

class CryptoStorage(context: Context) {

    private val store = KeyStoreHelper(context)
    private val crypto = CryptoHelper(CryptoConfig.DEFAULT)

    fun readValue(key: String, data: String): String {
        val secretKey = store.getSecretKey(key, null)
        // Empty input, input without ']', or a null result from decrypt all give "".
        return when {
            // Only data containing the ']' separator is treated as encrypted
            data.isNotEmpty() && data.split("]").size > 1 -> {
                crypto.decrypt(data, secretKey)
            }
            else -> ""
        } ?: ""
    }

    fun writeValue(key: String, value: String): String =
        crypto.encrypt(value, store.getSecretKey(key, null))

    fun remove(key: String) {
        if (!store.containsKey(key)) store.deleteKey(key, null)
    }

    companion object
}
