package crypto

/**
 * The cipher that CryptoHelper uses and the key algorithm and size that KeyStoreHelper makes keys
 * for.
 */
enum class CryptoConfig(val transformation: String, val keyAlgorithm: String, val keySize: Int) {
    DEFAULT("AES/CBC/PKCS5Padding", "AES", 256)
}
