/*
 * Routes every payload arriving on the web socket and sends commands out through it; HTTP requests
 * go to the ApiClient. Outgoing ack-required commands are registered in an AckMap before they are
 * sent. Incoming payloads are parsed and then matched against that map or the client's request
 * queue, and only unmatched commands can reach the event dispatcher. Disconnect and
 * failed-reconnect events only evict pooled HTTP connections. resetAll also cancels HTTP calls and
 * fails every pending ack.
 */
package app.chat.transport

import app.client.AppClient
import app.command.BaseCommand
import app.command.Command
import app.command.ErrorCommand
import app.command.LogiCommand
import app.log.Logger
import app.sendbird.connect.ConnectionEventListener
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.InternalLogLevel
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.network.ws.WebSocketClient
import com.google.gson.JsonObject
import ws.command.CommandParser
import ws.command.SessionInfo

internal class CommandRouter(
        private val context: AppClient,
        private val apiClient: ApiClient,
        private val wsClient: WebSocketClient,
        private val eventDispatcher: EventDispatcher,
        private val commandFactory: CommandParser
) : ConnectionEventListener {

    /**
     * This is declared before init, so it exists before subscribe can deliver any payload.
     */
    private val ackMap: AckMap = AckMap(context.options.ackTimeout)

    init {
        wsClient.subscribe(this)
    }

    fun resetAll() {
        apiClient.cancelAll()
        apiClient.evictAll()
        ackMap.cancelAll()
    }

    override fun onReconnecting() {
    }

    override fun onReconnectFailed(unexpectedly: Boolean, e: SendbirdException) {
        resetConnection()
    }

    override fun onDisconnected(unexpectedly: Boolean, e: SendbirdException) {
        resetConnection()
    }

    override fun onPayload(payload: String) {
        // A payload that cannot be parsed is dropped before anything is logged.
        val command = commandFactory.parse(payload) ?: return
        logReceived(command, payload)
        // An error without a reqId is dropped. An error with a reqId fails the matching pending
        // ack, if there is one. Neither kind is ever dispatched.
        when (command) {
            is ErrorCommand -> command.reqId?.let { ackMap.error(it, command.exception) }
            else -> {
                val handled = if (command.commandType.isAckRequired) {
                    // The AckMap is tried first, and the request queue only sees commands it did
                    // not claim. A null requestId counts as unhandled.
                    ackMap.ackReceived(command) || command.requestId?.let { context.requestQueue.removePendingRequest(it) } ?: false
                } else {
                    // Commands that need no ack are never treated as handled here.
                    false
                }
                Logger.devFormat("command: [${command.commandType}]: ackHandled=$handled, requestId=${command.requestId}")
                if (!handled) {
                    // Only LOGI commands are dispatched while the app is in background
                    if (context.isActive || command is LogiCommand) {
                        eventDispatcher.dispatch(command)
                    } else {
                        Logger.devFormat("Discard the command[${command.javaClass.simpleName}] because app is in background")
                    }
                }
            }
        }
    }

    /**
     * Lighter than resetAll, because in-flight calls and pending acks are left alone.
     */
    fun resetConnection() {
        apiClient.evictAll()
    }

    fun logReceived(command: BaseCommand, payload: String) {
        when (command) {
            is LogiCommand.LogiSuccessCommand -> {
                // A LOGI success logs selected fields at DEBUG and logs the full payload only at
                // INTERNAL.
                val plainLog = "user=" + command.user + ", " +
                        "connectionConfig=" + command.connectionConfig + ", " +
                        "appInfo=" + command.appInfo
                Logger.logLowestPriority(
                        PredefinedTag.CONNECTION,
                        InternalLogLevel.DEBUG to "Socket receive: LOGI: {$plainLog)",
                        InternalLogLevel.INTERNAL to "LOGI succeeded(command: ${command.payload})"
                )
            }

            else -> Logger.logLowestPriority(
                    PredefinedTag.CONNECTION,
                    InternalLogLevel.DEBUG to "Socket receive: $payload",
                    InternalLogLevel.DEV to "Socket command parsed to (command: ${command.javaClass.simpleName})"
            )
        }
    }

    fun send(request: SessionInfo, sessionKey: String?): JsonObject {
        return apiClient.send(request, sessionKey)
    }

    fun sendCommand(command: Command, handler: ResponseHandler<BaseCommand>?) {
        // The entry is registered before sending, so a fast ack cannot arrive ahead of it. Without
        // a handler or request id, nothing is tracked.
        if (command.commandType.isAckRequired && command.hasRequestId() && handler != null) {
            ackMap.add(command, handler)
        }

        try {
            wsClient.send(command)
        } catch (e: SendbirdException) {
            // This fails the handler at once, and does nothing when no entry was registered.
            ackMap.error(command.requestId, e)
        }
    }

}
