package app.sendbird.scheduled

import app.core.GsonHolder
import app.params.ScheduledBaseMessageCreateParams
import app.params.ScheduledFileMessageCreateParams
import app.params.ScheduledUserMessageCreateParams
import com.google.gson.JsonObject
import com.sendbird.android.scheduled.ScheduledStatus

/**
 * What a scheduled message adds to a message: its scheduled id, when it is to be sent, its status
 * and the params it is to be sent with. Kept under "scheduled_info" of the message's JSON.
 */
class MessageExtension(
    val scheduledMessageId: Long,
    val scheduledAt: Long,
    val scheduledStatus: ScheduledStatus,
    val scheduledParams: ScheduledBaseMessageCreateParams?,
) {
    /**
     * Writes the extension into a message's JSON under "scheduled_info".
     */
    fun writeTo(json: JsonObject) {
        val info = JsonObject()
        info.addProperty("scheduled_message_id", scheduledMessageId)
        info.addProperty("scheduled_at", scheduledAt)
        info.addProperty("scheduled_status", scheduledStatus.name.lowercase())
        when (scheduledParams) {
            is ScheduledUserMessageCreateParams -> info.addProperty("params_type", "user")
            is ScheduledFileMessageCreateParams -> info.addProperty("params_type", "file")
            null -> {}
        }
        scheduledParams?.let { info.add("params", GsonHolder.gson.toJsonTree(it)) }
        json.add("scheduled_info", info)
    }

    override fun toString(): String =
        "MessageExtension(scheduledMessageId=$scheduledMessageId, scheduledAt=$scheduledAt, scheduledStatus=$scheduledStatus, scheduledParams=$scheduledParams)"

    companion object {
        /**
         * Reads the extension of a message's JSON; null when it has no "scheduled_info".
         */
        @JvmStatic
        fun from(json: JsonObject): MessageExtension? {
            val info = json.get("scheduled_info")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
            val status = info.get("scheduled_status")?.takeIf { it.isJsonPrimitive }?.asString
            val params = info.get("params")?.takeIf { it.isJsonObject }?.let { params ->
                when (info.get("params_type")?.takeIf { it.isJsonPrimitive }?.asString) {
                    "user" -> GsonHolder.gson.fromJson(params, ScheduledUserMessageCreateParams::class.java)
                    "file" -> GsonHolder.gson.fromJson(params, ScheduledFileMessageCreateParams::class.java)
                    else -> null
                }
            }
            return MessageExtension(
                info.get("scheduled_message_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L,
                info.get("scheduled_at")?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L,
                ScheduledStatus.values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: ScheduledStatus.PENDING,
                params,
            )
        }
    }
}
