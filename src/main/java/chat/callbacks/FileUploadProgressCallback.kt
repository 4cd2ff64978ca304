/*
 * Extends FileMessageCallback with upload progress reported as three Int byte counts.
 */
package chat.callbacks

@JvmSuppressWildcards
interface FileUploadProgressCallback : FileMessageCallback {
    fun onProgress(bytesSent: Int, totalBytesSent: Int, totalBytesToSend: Int)
}
