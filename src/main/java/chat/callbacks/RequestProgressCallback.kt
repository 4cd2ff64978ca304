/*
 * FileMessageCallback extended with progress calls that also carry a nullable request ID string.
 */
package chat.callbacks

@JvmSuppressWildcards
interface RequestProgressCallback : FileMessageCallback {
    fun onProgress(reqId: String?, bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int)
}
