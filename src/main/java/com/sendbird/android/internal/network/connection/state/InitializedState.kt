/*
 * A stateless singleton state of the connection state machine with no behaviour of its own. Each
 * event, from connect calls through socket, lifecycle, network and session callbacks, is forwarded
 * to the matching ConnectionState.ConnectionStateDefaults function. The call passes this object as
 * the state, along with the same controller and arguments. A change to how this state reacts
 * therefore goes either into an override body here or into the defaults, and a change in the
 * defaults reaches this state too. As an object, one instance serves every ConnectionController,
 * so it must hold no per-connection data.
 */
package com.sendbird.android.internal.network.connection.state

import app.command.LogiCommand
import chat.callbacks.UserCallback
import chat.callbacks.VoidCallback
import com.sendbird.android.exception.SendbirdException
import connection.ConnectionController
import routing.ConnectionState

/**
 * The state before any connection and after a logout: every event only logs.
 */
internal object InitializedState : ConnectionState {
    override fun getStateName(): String {
        // The name is computed by the defaults from this object, so it is not spelled out here.
        return ConnectionState.ConnectionStateDefaults.getStateName(this)
    }

    override fun connect(context: ConnectionController, handler: UserCallback?) {
        // The handler, which may be null, is passed on unchanged; whether it is called is up to
        // the defaults.
        ConnectionState.ConnectionStateDefaults.connect(this, context, handler)
    }

    override fun reconnect(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.reconnect(this, context)
    }

    override fun disconnect(context: ConnectionController, handler: VoidCallback?) {
        ConnectionState.ConnectionStateDefaults.disconnect(this, context, handler)
    }

    override fun onCreate(context: ConnectionController) {
        ConnectionState.ConnectionStateDefaults.onCreate(this, context)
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
     * The exception is passed on as it is, with no wrapping or logging here.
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
        // isActive is passed on unchanged; this state does not read it.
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
        ConnectionState.ConnectionStateDefaults.onSessionTokenRevoked(this, context)
    }
}
