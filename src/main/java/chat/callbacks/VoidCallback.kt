/*
 * Signals completion through onResult, with no value and no error parameter.
 */
package chat.callbacks

@JvmSuppressWildcards
interface VoidCallback {
    fun onResult()
}
