package connection.command

import com.sendbird.android.exception.SendbirdException

/**
 * Disconnection command whose cause is null unless a caller supplies one.
 */
internal data class DisconnectedCommand(val cause: SendbirdException? = null) : Command()
