/*
 * Represents an admin message built on BaseMessage from a client and a JSON object, with sending
 * status, survival time and type fixed by overrides and the sender kept in its own field.
 */
package message

import app.client.AppClient
import app.restriction.Sender
import com.google.gson.JsonObject

class AdminMessage(context: AppClient, obj: JsonObject) :
    BaseMessage(context, obj) {

    var sender2: Sender? = null
    @JvmField var hidden: Boolean = false

    /**
     * Reads and writes both go through sender2, so setting either property changes the other.
     */
    override var sender: Sender?
        get() = sender2
        set(value) { sender2 = value }

    /**
     * Admin messages always report SUCCEEDED; the setter ignores updates, so this never
     * changes.
     */
    override var sendingStatus: com.sendbird.android.message.SendingStatus
        get() = com.sendbird.android.message.SendingStatus.SUCCEEDED
        set(sendingStatus) {}

    override val isRetryable: Boolean
        get() = hidden

    /**
     * Always -1, and assignments are discarded.
     */
    override var messageSurvivalSeconds: Int
        get() = -1
        set(survivalSeconds) {}

    override fun toJson(): JsonObject {
        val jsonObject = super.toJson()

        // Adds the admin type filter value under "type" on top of the JSON the base class builds.
        jsonObject.addProperty("type", com.sendbird.android.channel.MessageTypeFilter.ADMIN.value)

        return jsonObject
    }

    override fun toCreateParams(): com.sendbird.android.params.BaseMessageCreateParams? {
        return null
    }

    override fun toString(): String {
        return """
            ${super.toString()}
            AdminMessage{}
        """.trimIndent()
    }

    override fun getType(): String {
        return ""
    }
}
