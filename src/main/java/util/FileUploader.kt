package util

import handler.ProgressHandler
import message.ThumbnailSize
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Builds the multipart bodies of the file uploads.
 */
object FileUploader {

    /**
     * A multipart/form-data body: each param as a form field, then the file under uploadField with
     * a content type guessed from its name (application/octet-stream when none is known).
     * Each of thumbnailSizes goes as a field thumbnail1, thumbnail2, ... holding "width,height";
     * a progressHandler is told, under requestId, how much of the body has been written.
     */
    fun buildMultipartBody(
        file: File,
        params: Map<String, String>,
        uploadField: String,
        thumbnailSizes: List<ThumbnailSize>? = null,
        requestId: String? = null,
        progressHandler: ProgressHandler? = null
    ): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        params.forEach { (key, value) -> builder.addFormDataPart(key, value) }
        thumbnailSizes?.forEachIndexed { index, size ->
            builder.addFormDataPart("thumbnail${index + 1}", "${size.maxWidth},${size.maxHeight}")
        }
        val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        builder.addFormDataPart(uploadField, file.name, file.asRequestBody(mimeType.toMediaTypeOrNull()))
        val body = builder.build()
        if (progressHandler == null || requestId == null) return body
        return ProgressRequestBody(body, requestId, progressHandler)
    }

    /**
     * Writes [body] unchanged, telling [handler] the byte counts after each write.
     */
    private class ProgressRequestBody(
        private val body: RequestBody,
        private val requestId: String,
        private val handler: ProgressHandler
    ) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    handler.onProgress(requestId, byteCount, sent, total)
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }
}
