package util

import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Builds the multipart bodies of the file uploads.
 */
object FileUploader {

    /**
     * A multipart/form-data body: each param as a form field, then the file under uploadField with
     * a content type guessed from its name (application/octet-stream when none is known).
     */
    fun buildMultipartBody(
        file: File,
        params: Map<String, String>,
        uploadField: String
    ): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        params.forEach { (key, value) -> builder.addFormDataPart(key, value) }
        val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        builder.addFormDataPart(uploadField, file.name, file.asRequestBody(mimeType.toMediaTypeOrNull()))
        return builder.build()
    }
}
