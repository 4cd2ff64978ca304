package app.params

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.util.Either
import message.ThumbnailSize
import java.io.File

/**
 * The source is a URL (Left) or a local file (Right), never both at once.
 */
class ScheduledFileMessageCreateParams : ScheduledBaseMessageCreateParams() {
    /**
     * This parameter can be either a file or a URL to an existing file.
     */
    @field:JsonAdapter(FileMessageCreateParams.UrlOrFileTypeToken::class)
    @field:SerializedName("fileUrlOrFile")
    private var fileUrlOrFile: Either<String, File>? = null

    /**
     * The file name.
     */
    @field:SerializedName("fileName")
    var fileName: String? = null

    /**
     * The MIME type of the file.
     */
    @field:SerializedName("mimeType")
    var mimeType: String? = null

    /**
     * The file size (bytes).
     */
    @field:SerializedName("fileSize")
    var fileSize: Int? = null

    /**
     * A list of [ThumbnailSize] objects.
     */
    @field:SerializedName("thumbnailSizes")
    private var thumbnailSizes: List<ThumbnailSize>? = null

    /**
     * Null when the source is a local file or was never set.
     */
    val fileUrl: String?
        get() = fileUrlOrFile?.leftOrNull()

    val file: File?
        get() = fileUrlOrFile?.rightOrNull()

    override fun toString(): String {
        // The super.toString() call throws if mentionType was never set.
        return "ScheduledFileMessageCreateParams(fileUrl=$fileUrl, file=$file, fileName=$fileName, mimeType=$mimeType, fileSize=$fileSize, thumbnailSizes=$thumbnailSizes) ${super.toString()}"
    }
}
