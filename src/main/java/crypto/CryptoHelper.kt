package crypto

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts text to "iv]ciphertext" (both Base64) and decrypts it back with the same key.
 */
class CryptoHelper(private val config: CryptoConfig) {

    fun encrypt(data: String, key: Key?): String {
        val cipher = Cipher.getInstance(config.transformation)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return encode(cipher.iv) + SEPARATOR + encode(encrypted)
    }

    /**
     * Returns null when the data is not in the "iv]ciphertext" form or does not decrypt with the
     * key.
     */
    fun decrypt(data: String, key: Key?): String? {
        val parts = data.split(SEPARATOR)
        if (parts.size != 2 || key == null) return null
        return try {
            val cipher = Cipher.getInstance(config.transformation)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(decode(parts[0])))
            String(cipher.doFinal(decode(parts[1])), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    companion object {
        private const val SEPARATOR = "]"
    }
}
