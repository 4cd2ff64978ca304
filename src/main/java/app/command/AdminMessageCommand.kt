/*
 * Builds a PayloadCommand of type ADMIN_MESSAGE from a raw payload string.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType

class AdminMessageCommand(payload: String) :
    PayloadCommand(CommandType.ADMIN_MESSAGE, payload)
