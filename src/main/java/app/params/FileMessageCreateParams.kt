/*
 * Carries the settings for sending a file message: the file itself, given as either a remote URL
 * or a local `File`, plus name, MIME type, size, thumbnail sizes, meta arrays and critical alert
 * options. The URL and the file share one `Either` field, so the two public properties read and
 * write the same slot. `copy` builds a new instance with any field overridden. It resolves the
 * file and URL pair, and the mentioned users and IDs pair, through `Fallbacks.resolve` before
 * setting them.
 */
package app.params

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter
import app.serializer.PairTypeAdapter
import app.util.Either
import util.Fallbacks
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.user.User
import java.io.File
import message.AppleCriticalAlertOptions
import message.MetaArray
import message.ThumbnailSize

class FileMessageCreateParams : BaseMessageCreateParams {
    // FileUrl and File cannot be set at the same time.
    @JsonAdapter(UrlOrFileTypeToken::class)
    @SerializedName("fileUrlOrFile")
    private var fileUrlOrFile: Either<String, out File>? = null
    /**
     * Reads back only a `Right` value; setting null clears the slot even when a URL is stored
     * there, and setting a file replaces any URL.
     */
    var file: File?
        get() = (fileUrlOrFile as? Either.Right)?.value
        set(value) {
            fileUrlOrFile = value?.let { Either.Right(it) }
        }
    /**
     * Works like `file` from the `Left` side: setting a URL drops any stored file, and setting
     * null clears both.
     */
    var fileUrl: String?
        get() = (fileUrlOrFile as? Either.Left)?.value
        set(value) {
            fileUrlOrFile = value?.let { Either.Left(it) }
        }
    @SerializedName("fileName")
    var fileName: String? = null
    @SerializedName("mimeType")
    var mimeType: String? = null
    @SerializedName("fileSize")
    var fileSize: Int? = null
    @SerializedName("thumbnailSizes")
    var thumbnailSizes: List<ThumbnailSize>? = null
    @SerializedName("metaArrays")
    var metaArrays: List<MetaArray>? = null
    @SerializedName("appleCriticalAlertOptions")
    var appleCriticalAlertOptions: AppleCriticalAlertOptions? = null

    constructor() : super(null) {
        this.fileUrlOrFile = null
    }

    /**
     * Assigns through the `fileUrl` property, so the URL is stored as a `Left`.
     */
    constructor(fileUrl: String) : super(null) {
        this.fileUrl = fileUrl
    }

    fun clearFile() {
        this.fileUrlOrFile = null
    }

    override fun toString(): String {
        return "FileMessageCreateParams(" +
            "fileUrl=$fileUrl, " +
            "file=$file, " +
            "fileName=$fileName, " +
            "mimeType=$mimeType, " +
            "fileSize=$fileSize, " +
            "thumbnailSizes=$thumbnailSizes) " +
            super.toString()
    }

    /**
     * Each argument defaults to this instance's current value, and the lists are copied with
     * `toList`, so the copy does not share them.
     */
    fun copy(
        fileUrl: String? = this.fileUrl,
        file: File? = this.file,
        fileName: String? = this.fileName,
        mimeType: String? = this.mimeType,
        fileSize: Int? = this.fileSize,
        thumbnailSizes: List<ThumbnailSize>? = this.thumbnailSizes,
        data: String? = this.data,
        customType: String? = this.customType,
        mentionType: MentionType = this.mentionType,
        mentionedUserIds: List<String>? = this.mentionedUserIds,
        mentionedUsers: List<User>? = this.mentionedUsers,
        pushNotificationDeliveryOption: PushNotificationDeliveryOption? = this.pushNotificationDeliveryOption,
        metaArrays: List<MetaArray>? = this.metaArrays,
        parentMessageId: Long = this.parentMessageId,
        replyToChannel: Boolean = this.replyToChannel,
        appleCriticalAlertOptions: AppleCriticalAlertOptions? = this.appleCriticalAlertOptions
    ): FileMessageCreateParams {
        val source = FileMessageCreateParams().also { copyParam ->
            copyParam.fileName = fileName
            copyParam.mimeType = mimeType
            copyParam.fileSize = fileSize
            copyParam.thumbnailSizes = thumbnailSizes?.toList()
            copyParam.data = data
            copyParam.customType = customType
            copyParam.mentionType = mentionType
            copyParam.pushNotificationDeliveryOption = pushNotificationDeliveryOption
            copyParam.metaArrays = metaArrays?.toList()
            copyParam.parentMessageId = parentMessageId
            copyParam.replyToChannel = replyToChannel
            copyParam.appleCriticalAlertOptions = appleCriticalAlertOptions
        }

        // `fileUrl` is applied after `file`; if both resolved values are non-null, the shared slot
        // ends up holding the URL.
        val (_file, _fileUrl) = Fallbacks.resolve(this.file, file, this.fileUrl, fileUrl)
        _file?.let { source.file = it }
        _fileUrl?.let { source.fileUrl = it }

        val (_mentionedUsers, _mentionedUserIds) = Fallbacks.resolve(
            this.mentionedUsers,
            mentionedUsers,
            this.mentionedUserIds,
            mentionedUserIds
        )
        _mentionedUsers?.let { source.mentionedUsers = it.toList() }
        _mentionedUserIds?.let { source.mentionedUserIds = it.toList() }
        // The pinned flag always comes from this instance, because `copy` has no parameter for it.
        source.isPinnedMessage = isPinnedMessage

        return source
    }

    class UrlOrFileTypeToken : PairTypeAdapter<String, File>()
}
