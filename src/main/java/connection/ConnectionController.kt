/*
 * Declares a connection contract: queries for open, connected and routable state, ping control,
 * connect, login, reconnect scheduling and stopping, disconnect, sending a login success command,
 * and deferring a lambda until connected. connect is the only member declared to throw
 * SendbirdException.
 */
package connection

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.user.CurrentUserManager
import app.command.LogiCommand
import routing.ConnectionState

internal interface ConnectionController {
    val isOpen: Boolean

    val currentUserManager: CurrentUserManager

    val connectionTracker: ConnectionTracker

    val lastPongTime: Long

    fun startPing()

    fun stopPing()

    fun reconnect()

    fun login()

    fun sendCommand(command: LogiCommand.LogiSuccessCommand)

    fun scheduleReconnect(delay: Long)

    @Throws(SendbirdException::class)
    fun connect()

    fun onDisconnected()

    fun clearState()

    fun isConnected(): Boolean

    fun isRoutable(destination: ConnectionState): Boolean

    fun disconnect()

    fun stopReconnect()

    fun runWhenConnected(lambda: () -> Unit)
}
