package message

open class PendingMessage @JvmOverloads constructor(
    channelUrl: String,
    messageId: Long,
    createdAt: Long,
    override val requestId: String = ""
) : BaseMessage(channelUrl, messageId, createdAt) {
    // A message still waiting to be sent has no message type yet.
    override fun getType(): String = ""
}
