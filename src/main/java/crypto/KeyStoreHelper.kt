package crypto

import android.content.Context
import java.io.File
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * Keeps secret keys by alias in a key store file in the app's private files. A key that is asked
 * for and not there yet is made and stored.
 */
class KeyStoreHelper(context: Context) {

    private val file = File(context.filesDir, STORE_FILE)

    fun getSecretKey(alias: String, password: CharArray?): SecretKey = synchronized(STORE_LOCK) {
        val store = load()
        (store.getKey(alias, password ?: EMPTY) as? SecretKey)?.let { return@synchronized it }
        val generator = KeyGenerator.getInstance(CryptoConfig.DEFAULT.keyAlgorithm)
        generator.init(CryptoConfig.DEFAULT.keySize)
        val key = generator.generateKey()
        store.setEntry(alias, KeyStore.SecretKeyEntry(key), KeyStore.PasswordProtection(password ?: EMPTY))
        save(store)
        key
    }

    fun containsKey(alias: String): Boolean = synchronized(STORE_LOCK) { load().containsAlias(alias) }

    fun deleteKey(alias: String, password: CharArray?) = synchronized(STORE_LOCK) {
        val store = load()
        store.deleteEntry(alias)
        save(store)
    }

    private fun load(): KeyStore {
        val store = KeyStore.getInstance(STORE_TYPE)
        if (file.exists()) {
            file.inputStream().use { store.load(it, EMPTY) }
        } else {
            store.load(null, EMPTY)
        }
        return store
    }

    private fun save(store: KeyStore) {
        file.outputStream().use { store.store(it, EMPTY) }
    }

    companion object {
        private const val STORE_FILE = "secret_keys.p12"
        private const val STORE_TYPE = "PKCS12"
        private val EMPTY = CharArray(0)

        /** Every instance reads and writes the same file: one lock for all of them. */
        private val STORE_LOCK = Any()
    }
}
