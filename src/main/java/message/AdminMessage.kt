package message

import app.client.AppClient
import app.restriction.Sender

class AdminMessage(context: AppClient, obj: json.JsonObject2) :
    BaseMessage(context, obj) {

    var sender2: Sender? = null
    var hidden: Boolean = false

    override fun loadThreadInfo(): Sender? {
        return sender2
    }

    /**
     * Admin messages always report SUCCEEDED; setSendingStatus ignores updates, so this never
     * changes.
     */
    override fun getSendingStatus(): com.sendbird.android.message.SendingStatus {
        return com.sendbird.android.message.SendingStatus.SUCCEEDED
    }

    override fun isRetryable(): Boolean {
        return hidden
    }

    /**
     * Survival time is not stored; the getter always returns -1 whatever is passed here.
     */
    override fun setMessageSurvivalSeconds(survivalSeconds: Int) {}

    override fun getMessageSurvivalSeconds(): Int {
        return -1
    }

    override fun toJson(): json.JsonObject2 {
        val jsonObject = super.toJson()

        // Tags the serialized form with the ADMIN message type.
        jsonObject.addStringProperty("type", com.sendbird.android.channel.MessageTypeFilter.ADMIN.value)

        return jsonObject
    }

    override fun setSendingStatus(sendingStatus: com.sendbird.android.message.SendingStatus) {}

    /**
     * No create params are built for this message kind.
     */
    override fun toCreateParams(): com.sendbird.android.params.BaseMessageCreateParams? {
        return null
    }

    override fun toString(): String {
        return """
            ${super.toString()}
            AdminMessage{}
        """.trimIndent()
    }

    override fun type(): String {
        return ""
    }
}
