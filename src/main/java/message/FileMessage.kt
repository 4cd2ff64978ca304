/*
 * Models a chat message that carries a file, built either from server JSON or from create params
 * on this device, and writes it back to JSON in the shape the JSON constructor reads. The file
 * fields are read once at construction and never change. The create params are restored from the
 * "params" that toJson writes, so a message built locally keeps them when it is saved and read
 * back. Whether they are exposed depends on the sending status kept by the base message.
 */
package message

import app.client.AppClient
import app.core.GsonHolder
import app.params.FileMessageCreateParams
import app.restriction.Sender
import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.message.SendingStatus

/**
 * A message that carries a file: its URL, name, MIME type and size, and whether the URL needs the
 * session to be read. "file" of its JSON holds them ("url", "name", "type", "size",
 * "require_auth").
 */
class FileMessage : BaseMessage {
    val url: String
    val name: String
    val mimeType: String
    val size: Int
    val requireAuth: Boolean

    @JvmField
    var fileMessageCreateParams: FileMessageCreateParams? = null

    /**
     * Messages that came from the server expose no create params.
     */
    override val messageCreateParams: FileMessageCreateParams?
        get() = if (sendingStatus.isFromServer()) null else fileMessageCreateParams

    override val displayText: String
        get() = name

    internal constructor(context: AppClient, obj: JsonObject) : super(context, obj) {
        // When "file" is missing or not an object, the fields are read from the top level of the
        // message JSON instead.
        val file = obj.get("file")?.takeIf { it.isJsonObject }?.asJsonObject ?: obj
        // A missing or non-primitive value falls back to "", 0 or false, so a partial payload
        // still builds a message.
        url = file.get("url")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        name = file.get("name")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        mimeType = file.get("type")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        size = file.get("size")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
        requireAuth = file.get("require_auth")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        // Present only when this JSON came from toJson of a message that had create params.
        fileMessageCreateParams = obj.get("params")?.takeIf { it.isJsonObject }
            ?.let { GsonHolder.gson.fromJson(it, FileMessageCreateParams::class.java) }
    }

    /**
     * Builds a message being sent from this device; it starts PENDING, stamped with the current
     * time.
     */
    internal constructor(context: AppClient, channel: BaseChannel, params: FileMessageCreateParams) : super(
        context,
        channel,
        generateRequestId(),
        System.currentTimeMillis(),
        Sender.create(context.currentUser, channel.myRole),
        SendingStatus.PENDING,
    ) {
        // A locally built message may have a local file and no URL yet, in which case url stays
        // "".
        url = params.fileUrl ?: ""
        // An explicit file name wins over the file's own name; with neither, the name is "" and so
        // is displayText.
        name = params.fileName ?: params.file?.name ?: ""
        mimeType = params.mimeType ?: ""
        // An explicit size wins; otherwise the file's length is converted with toInt, which keeps
        // only the low 32 bits, so a file over 2,147,483,647 bytes gives a wrapped size.
        size = params.fileSize ?: params.file?.length()?.toInt() ?: 0
        requireAuth = false
        fileMessageCreateParams = params
    }

    override fun getType(): String = MessageTypeFilter.FILE.value

    /**
     * Nests the file fields under "file", the place the JSON constructor looks first, so each
     * field reads back unchanged.
     */
    override fun toJson(): JsonObject {
        val obj = super.toJson()
        obj.addProperty("type", MessageTypeFilter.FILE.value)
        obj.add("file", JsonObject().apply {
            addProperty("url", url)
            addProperty("name", name)
            addProperty("type", mimeType)
            addProperty("size", size)
            addProperty("require_auth", requireAuth)
        })
        // Omitted when there are no create params, which then read back as null.
        fileMessageCreateParams?.let { obj.add("params", GsonHolder.gson.toJsonTree(it)) }
        return obj
    }

    override fun toString(): String =
        "${super.toString()} FileMessage(url='$url', name='$name', mimeType='$mimeType', size=$size, requireAuth=$requireAuth)"
}
