/*
 * Builds a PayloadCommand of type BROADCAST_MESSAGE from a raw payload string.
 */
package app.command

import com.sendbird.android.internal.network.commands.CommandType

class BroadcastMessageCommand(payload: String) :
    PayloadCommand(CommandType.BROADCAST_MESSAGE, payload)
