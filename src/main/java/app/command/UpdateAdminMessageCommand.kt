/*
 * Builds a PayloadCommand of type UPDATE_ADMIN_MESSAGE from a raw payload string.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType

class UpdateAdminMessageCommand(payload: String) :
    PayloadCommand(CommandType.UPDATE_ADMIN_MESSAGE, payload)
