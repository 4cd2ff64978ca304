/*
 * Builds the login command body with the token and the expiring-session flag written as 1 or 0,
 * and the base class marks login as expecting no reply.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType
import com.google.gson.JsonObject
import utils.put as addNumber
import utils.put as addString
internal class LoginCommand(
    val token: String?,
    val expiringSession: Boolean,
) : Command(CommandType.LOGIN) {
    override fun buildJson() = JsonObject().apply {
        addString("token", token)
        addNumber("expiring_session", if (expiringSession) 1 else 0)
    }
}
