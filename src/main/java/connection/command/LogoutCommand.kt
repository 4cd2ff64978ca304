package connection.command

import com.sendbird.android.internal.network.connection.LogoutReason

/**
 * Data-class command carrying the LogoutReason that accompanies a logout.
 */
internal data class LogoutCommand(val reason: LogoutReason) : Command()
