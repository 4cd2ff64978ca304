package app.net.rpc

import crypto.CryptoConfig
import crypto.CryptoHelper
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec

/**
 * The app's CryptoHelper (AES/CBC) with a key made from a seed (its SHA-256).
 */
internal class AesCipher private constructor() {

    private val cryptoHelper = CryptoHelper(CryptoConfig.DEFAULT)

    fun encrypt(seed: String, plainText: String): String = cryptoHelper.encrypt(plainText, key(seed))

    /**
     * Null when the text does not decrypt with the seed's key.
     */
    fun decrypt(seed: String, encryptedText: String): String? = cryptoHelper.decrypt(encryptedText, key(seed))

    private fun key(seed: String) =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(seed.toByteArray(Charsets.UTF_8)), CryptoConfig.DEFAULT.keyAlgorithm)

    companion object {
        val instance = AesCipher()
    }
}
