package handler

/**
 * Told how far the upload of one request's body has got.
 */
fun interface ProgressHandler {
    /**
     * @param requestId        The request whose body is being sent.
     * @param bytesSent        Bytes written by the latest write.
     * @param totalBytesSent   Bytes written so far.
     * @param totalBytesToSend Length of the whole body, or -1 when it is not known.
     */
    fun onProgress(requestId: String, bytesSent: Long, totalBytesSent: Long, totalBytesToSend: Long)
}
