/*
 * Wraps a FILE_MESSAGE payload; fromFallbackApi defaults to false when omitted.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType

internal class FileMessageCommand(payload: String, fromFallbackApi: Boolean = false) :
    PayloadCommand(CommandType.FILE_MESSAGE, payload, fromFallbackApi)
