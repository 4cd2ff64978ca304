/*
 * Wraps an already serialized user message payload as a USER_MESSAGE PayloadCommand, with
 * fromFallbackApi set to false unless the caller passes true.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType

internal class UserPayloadCommand(
    payload: String,
    fromFallbackApi: Boolean = false,
) : PayloadCommand(CommandType.USER_MESSAGE, payload, fromFallbackApi)
