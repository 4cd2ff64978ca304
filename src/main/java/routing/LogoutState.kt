/*
 * Models the connection after a logout and keeps the LogoutReason that caused it. On entry it
 * resets the controller, stops reconnecting and asks to move to InitializedState. Every other
 * event, including connect and disconnect, only logs through ConnectionStateDefaults.
 */
package routing

import app.command.LogiCommand
import chat.callbacks.UserCallback
import chat.callbacks.VoidCallback
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.InitializedState
import connection.ConnectionController

/**
 * As a data class, two LogoutState values with the same reason are equal and share a hash code.
 */
internal data class LogoutState(val reason: LogoutReason) : ConnectionState {
    override fun getStateName(): String {
        return ConnectionState.ConnectionStateDefaults.getStateName(this)
    }

    /**
     * A connect request in this state only logs; the handler is never called back.
     */
    override fun connect(context: ConnectionController, handler: UserCallback?) {
        ConnectionState.ConnectionStateDefaults.connect(this, context, handler)
    }

    override fun reconnect(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.reconnect(this, context)
    }

    /**
     * Disconnect also only logs, so a VoidCallback passed here receives no result.
     */
    override fun disconnect(context: ConnectionController, handler: VoidCallback?) {
        ConnectionState.ConnectionStateDefaults.disconnect(this, context, handler)
    }

    override fun onCreate(context: ConnectionController) {
        // The entry is logged first, then the reset steps run in order.
        ConnectionState.ConnectionStateDefaults.onCreate(this, context)

        // After logout, reset the controller and move back to the initialized state.
        context.clearState()
        // This runs after clearState and before isRoutable, so both reset steps are done when
        // InitializedState is requested.
        context.stopReconnect()
        // The shared InitializedState object is passed in, and the Boolean result of isRoutable is
        // not used here.
        context.isRoutable(InitializedState)
    }

    override fun onDestroy(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onDestroy(this, context)
    }

    override fun onLogiReceived(context: ConnectionController, command: LogiCommand) {
        ConnectionState.ConnectionStateDefaults.onLogiReceived(this, context, command)
    }

    override fun onWebSocketOpened(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onWebSocketOpened(this, context)
    }

    override fun onWebSocketClosed(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onWebSocketClosed(this, context)
    }

    /**
     * Socket failures after logout are only logged and start no reconnect.
     */
    override fun onWebSocketFailed(context: ConnectionController, e: SendbirdException) {
        ConnectionState.ConnectionStateDefaults.onWebSocketFailed(this, context, e)
    }

    override fun onEnterForeground(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onEnterForeground(this, context)
    }

    override fun onEnterBackground(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onEnterBackground(this, context)
    }

    override fun onNetworkConnected(context: ConnectionController, isActive: Boolean) {
        ConnectionState.ConnectionStateDefaults.onNetworkConnected(this, context, isActive)
    }

    override fun onNetworkDisconnected(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onNetworkDisconnected(this, context)
    }

    override fun onStateTimedOut(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onStateTimedOut(this, context)
    }

    override fun onSessionRefreshed(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onSessionRefreshed(this, context)
    }

    override fun onSessionError(context: ConnectionController, e: SendbirdException) {
        ConnectionState.ConnectionStateDefaults.onSessionError(this, context, e)
    }

    override fun onSessionTokenRevoked(context: ConnectionController) {
        // Token revocation after logout is only logged, since the session has already ended.
        ConnectionState.ConnectionStateDefaults.onSessionTokenRevoked(this, context)
    }
}
