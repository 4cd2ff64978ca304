/*
 * Defines the contract for a connection state machine. Each state gets the ConnectionController on
 * every call and reacts to commands (connect, reconnect, disconnect), its own entry and exit,
 * socket, foreground, network and session events. ConnectionStateDefaults gives each event a
 * fallback that only writes a verbose log line tagged with the state's name. Implementations
 * delegate to it for events they do not handle.
 */
package routing

import app.command.LogiCommand
import app.log.Logger
import chat.callbacks.UserCallback
import chat.callbacks.VoidCallback
import com.sendbird.android.exception.SendbirdException
import connection.ConnectionController

/**
 * The controller is passed into every call, so a state needs no field of its own to reach it.
 */
internal interface ConnectionState {
    fun getStateName(): String

    /**
     * The handler is nullable. The default implementation only prints it and never invokes it.
     */
    fun connect(context: ConnectionController, handler: UserCallback?)
    fun reconnect(context: ConnectionController)
    fun disconnect(context: ConnectionController, handler: VoidCallback?)

    /**
     * These hooks run on entering and leaving a state; a state can put its transition work in
     * onCreate, as LogoutState does.
     */
    fun onCreate(context: ConnectionController)
    fun onDestroy(context: ConnectionController)

    fun onLogiReceived(context: ConnectionController, command: LogiCommand)

    fun onWebSocketOpened(context: ConnectionController)
    fun onWebSocketClosed(context: ConnectionController)
    fun onWebSocketFailed(context: ConnectionController, e: SendbirdException)

    fun onEnterForeground(context: ConnectionController)
    fun onEnterBackground(context: ConnectionController)

    /**
     * isActive is passed through unchanged; the default only writes it into the log line.
     */
    fun onNetworkConnected(context: ConnectionController, isActive: Boolean)
    fun onNetworkDisconnected(context: ConnectionController)

    fun onStateTimedOut(context: ConnectionController)
    fun onSessionRefreshed(context: ConnectionController)
    fun onSessionError(context: ConnectionController, e: SendbirdException)
    fun onSessionTokenRevoked(context: ConnectionController)

    // Default behaviour shared by the states: only logs the event with the state's name.
    object ConnectionStateDefaults {
        // Returns the simple name of the runtime class, for example "LogoutState". The log helpers
        // below call state.getStateName(), so a state that overrides it changes their tag.
        fun getStateName(state: ConnectionState): String {
            return state::class.java.simpleName
        }

        fun connect(state: ConnectionState, context: ConnectionController, handler: UserCallback?) {
            // Produces a line such as "[LogoutState] connect()". No fallback here reads or changes
            // the controller or calls a handler.
            Logger.verboseFormat("[" + state.getStateName() + "] " + "connect()")
        }

        fun reconnect(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "reconnect()")
        }

        fun disconnect(state: ConnectionState, context: ConnectionController, handler: VoidCallback?) {
            // The handler is concatenated as text, so a null handler is logged as "null".
            Logger.verboseFormat("[" + state.getStateName() + "] " + "disconnect(handler: " + handler + ")")
        }

        fun onCreate(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onCreate()")
        }

        fun onDestroy(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onDestroy()")
        }

        fun onLogiReceived(state: ConnectionState, context: ConnectionController, command: LogiCommand) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onLogiReceived()")
        }

        fun onWebSocketOpened(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onWebSocketOpened()")
        }

        fun onWebSocketClosed(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onWebSocketClosed()")
        }

        fun onWebSocketFailed(state: ConnectionState, context: ConnectionController, e: SendbirdException) {
            // The exception is logged through its toString; it is neither rethrown nor passed on.
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onWebSocketFailed(e: " + e + ")")
        }

        fun onEnterForeground(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onEnterForeground()")
        }

        fun onEnterBackground(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onEnterBackground()")
        }

        fun onNetworkConnected(state: ConnectionState, context: ConnectionController, isActive: Boolean) {
            // For an active network this logs "[LogoutState] onNetworkConnected(isActive: true)".
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onNetworkConnected(isActive: " + isActive + ")")
        }

        fun onNetworkDisconnected(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onNetworkDisconnected()")
        }

        fun onStateTimedOut(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onStateTimedOut()")
        }

        fun onSessionRefreshed(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onSessionRefreshed()")
        }

        fun onSessionError(state: ConnectionState, context: ConnectionController, e: SendbirdException) {
            // A session error is only logged here; any recovery has to come from a state's own
            // override.
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onSessionError(e: " + e + ")")
        }

        fun onSessionTokenRevoked(state: ConnectionState, context: ConnectionController) {
            Logger.verboseFormat("[" + state.getStateName() + "] " + "onSessionTokenRevoked()")
        }
    }
}
