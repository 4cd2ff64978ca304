/*
 * Describes a file upload to the storage endpoint as a multipart request on the long-timeout HTTP
 * client. The request id doubles as the request path and is handed to the multipart builder. That
 * builder adds the file under the "file" field, the channel URL as a form value and the requested
 * thumbnail sizes, and reports progress to the optional handler.
 */
package app.chat.request

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.API
import ws.command.PathRequest
import handler.ProgressHandler
import okhttp3.RequestBody
import message.ThumbnailSize
import util.FileUploader
import java.io.File

internal class FileUploadRequest(
    private val requestId: String,
    private val file: File,
    private val mimeType: String?,
    private val thumbnailSizes: List<ThumbnailSize>?,
    private val channelUrl: String,
    private val progressHandler: ProgressHandler?
) : PathRequest {
    override val isTrusted: Boolean
        get() = pending

    override val httpType: OkHttpType = OkHttpType.LONG
    override val url: String = API.STORAGE_FILE.publicUrl()
    override val path: String
        get() = requestId

    private var pending = false

    override val request: RequestBody
        /**
         * Builds a new multipart body on each read, and building it may fail with
         * SendbirdException.
         */
        @Throws(SendbirdException::class)
        get() {
            val uploadParams = mutableMapOf<String, String>().apply {
                put("channel_url", channelUrl)
            }
            return FileUploader.buildMultipartBody(
                file = file,
                uploadParams,
                uploadField = "file",
                thumbnailSizes = thumbnailSizes,
                requestId = path,
                progressHandler = progressHandler
            )
        }
}
