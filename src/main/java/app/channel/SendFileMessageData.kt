/*
 * Bundles the arguments for sending one file message with server-side file details that may be
 * filled in later. The constructor that takes a file URL first delegates to the main constructor.
 * It then seeds the server-side data with that URL, no thumbnails, the temporary message's auth
 * flag and a size of -1. Otherwise that data stays null until setServerSideData stores a copy, and
 * the fileSize, fileUrl, thumbnails and isRequireAuth getters read through it with fallbacks of 0,
 * null, null and false. Equality and hashing cover the same eight request fields and leave out
 * handler and the server-side data, which only toString prints.
 */
package app.channel

import chat.callbacks.FileMessageCallback
import com.sendbird.android.message.MentionType
import com.sendbird.android.message.PushNotificationDeliveryOption
import message.FileMessage
import message.MetaArray
import util.HashCodes

internal class SendFileMessageData {
    val tempFileMessage: FileMessage
    val customType: String?
    val data: String?
    val pushNotificationDeliveryOption: PushNotificationDeliveryOption?
    val mentionedUserIds: List<String>?
    val mentionType: MentionType
    val metaArrays: List<MetaArray>?
    val handler: FileMessageCallback?
    val replyToChannel: Boolean
    /**
     * Set only by the URL constructor or by setServerSideData; while it is null, every derived
     * getter below returns its fallback.
     */
    private var serverSideData: ServerSideData? = null

    val fileSize: Int
        get() = serverSideData?.fileSize ?: 0

    val fileUrl: String?
        get() = serverSideData?.fileUrl

    val thumbnails: String?
        get() = serverSideData?.thumbnails

    val isRequireAuth: Boolean
        get() = serverSideData?.requireAuth ?: false

    val hasServerSideData: Boolean
        get() = serverSideData != null

    /**
     * True when the stored size is -1, as the URL constructor sets it; with no server-side data
     * fileSize reads 0, so this is false.
     */
    val isFileSizeUnset: Boolean
        get() = fileSize == -1

    // Only for inner usage.
    internal constructor(fileUrl: String,
                         tempFileMessage: FileMessage,
                         data: String?,
                         customType: String?,
                         mentionType: MentionType,
                         mentionedUserIds: List<String>?,
                         pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
                         metaArrays: List<MetaArray>?,
                         replyToChannel: Boolean,
                         handler: FileMessageCallback?) : this(tempFileMessage, data, customType, mentionType, mentionedUserIds, pushNotificationDeliveryOption, metaArrays, replyToChannel, handler) {
        // A file size of -1 marks the size as not yet known.
        serverSideData = ServerSideData(fileUrl, null, tempFileMessage.requireAuth, -1)
    }

    internal constructor(tempFileMessage: FileMessage,
                         data: String?,
                         customType: String?,
                         mentionType: MentionType,
                         mentionedUserIds: List<String>?,
                         pushNotificationDeliveryOption: PushNotificationDeliveryOption?,
                         metaArrays: List<MetaArray>?,
                         replyToChannel: Boolean,
                         handler: FileMessageCallback?) {
        this.tempFileMessage = tempFileMessage
        this.data = data
        this.customType = customType
        this.mentionType = mentionType
        // toList builds a new list, so later changes to the caller's list do not reach this
        // object; a null argument stays null.
        this.mentionedUserIds = mentionedUserIds?.toList()
        this.pushNotificationDeliveryOption = pushNotificationDeliveryOption
        this.metaArrays = metaArrays?.toList()
        this.replyToChannel = replyToChannel
        this.handler = handler
    }

    fun setServerSideData(serverSideData: ServerSideData) {
        // Stores a copy and replaces any earlier value, including the one seeded by the URL
        // constructor.
        this.serverSideData = serverSideData.copy()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is SendFileMessageData) {
            return false
        }
        if (tempFileMessage != other.tempFileMessage) return false
        if (data != other.data) return false
        if (customType != other.customType) return false
        if (mentionType != other.mentionType) return false
        if (mentionedUserIds != other.mentionedUserIds) return false
        if (pushNotificationDeliveryOption != other.pushNotificationDeliveryOption) return false
        if (metaArrays != other.metaArrays) return false
        if (replyToChannel != other.replyToChannel) return false

        return true
    }

    /**
     * Hashes exactly the eight fields that equals compares, so equal objects get equal hashes
     * while handler and server-side data have no effect.
     */
    override fun hashCode(): Int {
        return HashCodes.hash(tempFileMessage, data, customType, mentionType, mentionedUserIds, pushNotificationDeliveryOption, metaArrays, replyToChannel)
    }

    override fun toString(): String {
        return "SendFileMessageData{" +
                "tempFileMessage=" + tempFileMessage +
                ", data='" + data + '\''.toString() +
                ", customType='" + customType + '\''.toString() +
                ", mentionType=" + mentionType +
                ", mentionedUserIds=" + mentionedUserIds +
                ", pushNotificationDeliveryOption=" + pushNotificationDeliveryOption +
                ", metaArrays=" + metaArrays +
                ", replyToChannel=" + replyToChannel +
                ", handler=" + handler +
                ", serverSideData=" + serverSideData +
                '}'.toString()
    }
}
