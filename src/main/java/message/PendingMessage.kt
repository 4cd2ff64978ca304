package message

open class PendingMessage @JvmOverloads constructor(
    channelUrl: String,
    messageId: Long,
    createdAt: Long,
    val requestId: String = ""
) : BaseMessage(channelUrl, messageId, createdAt)
