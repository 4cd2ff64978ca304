package app.command

import app.client.AppClient
import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.user.User

/**
 * The server's answer to a LoginCommand: a success with the logged-in user, or an error.
 */
internal sealed class LogiCommand(payload: String) : BaseCommand(CommandType.LOGIN, payload) {

    class LogiSuccessCommand(context: AppClient, payload: String) : LogiCommand(payload) {
        val user: User = User(context, json)
        val connectionConfig: JsonObject? = json.getValueOrNull<JsonObject>("connection_config")
        val appInfo: JsonObject? = json.getValueOrNull<JsonObject>("app_info")
    }

    class LogiErrorCommand(payload: String) : LogiCommand(payload) {
        val exception: SendbirdException = SendbirdException(
            json.getValueOrNull<String>("message") ?: "",
            json.getValueOrNull<Int>("code") ?: 0
        )
    }

    companion object {
        /**
         * A payload with "error": true is a failed login; any other is a success.
         */
        fun create(context: AppClient, payload: String): LogiCommand {
            val error = try {
                builder.parse(payload).asJsonObject.getValueOrNull<Boolean>("error") ?: false
            } catch (e: Exception) {
                false
            }
            return if (error) LogiErrorCommand(payload) else LogiSuccessCommand(context, payload)
        }
    }
}
