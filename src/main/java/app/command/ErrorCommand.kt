package app.command

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.CommandType

/**
 * Incoming ERROR command; the server's "message" and "code" become [exception].
 */
internal class ErrorCommand(payload: String) : BaseCommand(CommandType.ERROR, payload) {
    val exception: SendbirdException = SendbirdException(
        json.getValueOrNull<String>("message") ?: "",
        json.getValueOrNull<Int>("code") ?: 0
    )
}
