/*
 * Base for payload-carrying commands, passing type, payload and fallback flag unchanged to
 * BaseCommand.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType

abstract class PayloadCommand(
    commandType: CommandType,
    payload: String,
    fromFallbackApi: Boolean = false
) : BaseCommand(commandType, payload, fromFallbackApi)
