/*
 * Exposes a DELETE_MESSAGE payload's msg_id, which is parsed once at construction.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType

class DeleteMessageCommand(payload: String) : BaseCommand(CommandType.DELETE_MESSAGE, payload) {

    /**
     * Null when msg_id is missing or can't be converted to Long.
     */
    private val msgId: Long? = json.getValueOrNull<Long?>("msg_id")

    fun getMsgId(): Long? {
        return msgId
    }

}
