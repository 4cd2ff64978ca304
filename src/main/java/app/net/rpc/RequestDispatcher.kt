/*
 * Routes API requests and websocket commands to a CommandRouter, holding each kind behind its own
 * ReconnectGate. The paused flags on those gates are set by connection commands that arrive
 * through processCommand. API requests run on a cached thread pool, pass through the API gate, and
 * retry while SessionManager.shouldRetry allows it. Websocket commands run one at a time on a
 * single thread. A failed command whose error code is in RETRY_ERROR_CODES may be fetched again
 * through its fallbackApiHandler. Request ids are added to a concurrent set before work is queued,
 * and are removed when a request fails or on logout.
 */
package app.net.rpc

import app.client.AppClient
import com.sendbird.android.exception.SendbirdConnectionClosedException
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdNetworkException
import com.sendbird.android.internal.network.client.OkHttpType
import app.command.BaseCommand
import app.command.Command
import app.command.OutgoingFileMessageCommand
import connection.command.ConnectingCommand
import connection.command.DisconnectedCommand
import connection.command.LogEventCommand
import connection.command.LogiEventCommand
import connection.command.LogoutCommand
import connection.command.ReconnectingCommand
import http.OkHttpRequest
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.Future
import com.google.gson.JsonObject
import app.log.Logger
import message.BaseMessage
import processor.CommandProcessor
import app.util.ApiResult
import app.util.ApiResult.Failure
import app.util.ApiResult.Success
import app.chat.transport.CommandRouter
import app.chat.transport.ResponseHandler
import ws.command.SessionInfo

internal class RequestDispatcher(
    private val context: AppClient,
    private val commandRouter: CommandRouter,
    private val sessionManager: SessionManager,
    private val wsCommandQueue: ReconnectGate = ReconnectGate(context),
    private val apiCommandQueue: ReconnectGate = ReconnectGate(context),
) : RequestChannel,
   CommandProcessor {
    /**
     * Set by reconnect(). It runs only from reconnectIfNeeded, and only while the session is
     * connected and the context is active; if it is null, nothing runs.
     */
    private var reconnectHandler: (() -> Unit)? = null
    /**
     * Only a ReconnectingCommand sets this, to its lazyCallNotAllowed value; the other pausing
     * commands set it false. While it is true, lazy commands are treated as non-lazy.
     */
    private var live: Boolean = false
    private val apiTaskExecutor = Executors.newCachedThreadPool()
    /**
     * A single thread keeps websocket commands in submission order. While one task is inside
     * awaitReconnect, later commands wait behind it.
     */
    private val wsTaskExecutor = Executors.newSingleThreadExecutor()
    /**
     * hasPending reads this set while executor threads write to it. Adding an id that is already
     * present returns false, and one remove clears it.
     */
    private val pendingRequestIds = CopyOnWriteArraySet<String>()

    init {
        apiCommandQueue.isPaused = true
    }

    /**
     * The id is registered before submission, so hasPending is already true while the request is
     * queued. On Success the id stays until removePendingRequest or a logout clears it.
     */
    override fun send(request: SessionInfo, requestId: String?): Future<ApiResult<JsonObject>> {
        Logger.devFormat("send(request: $request). requestId: $requestId")
        reconnectIfNeeded()
        requestId?.let { addPendingRequest(it) }
        return apiTaskExecutor.submit(Callable {
            executeRequest(request).apply {
                if (this is Failure) {
                    requestId?.let { removePendingRequest(it) }
                }
            }
        })
    }

    /**
     * Passing null turns reconnectIfNeeded into a no-op.
     */
    override fun reconnect(reconnect: (() -> Unit)?) {
        reconnectHandler = reconnect
    }

    override fun sendCommand(
        lazy: Boolean,
        command: Command,
        responseHandler: ResponseHandler<BaseCommand>?
    ) {
        Logger.devFormat("send(lazy: $lazy, command: $command)")
        wsTaskExecutor.execute {
            // Lazy sending is turned off while live is set
            val lazyCommand = !live && lazy
            // A command that is neither lazy nor facing an open gate skips the fallback and fails
            // with ConnectionClosed in the else branch.
            if (lazyCommand || !wsCommandQueue.isPaused) {
                wsCommandQueue.awaitReconnect(lazyCommand)
                // The gate is checked again after the wait because it can still be paused, for
                // example after a logout has paused it and released the waiters.
                if (!wsCommandQueue.isPaused) {
                    // Not paused after the wait: a command that expects a reply fails at once
                    // without a connection. Any other command is tried on the router, and a router
                    // failure goes to sendFallback.
                    if (command.expectsReply && !sessionManager.isConnected) {
                        // With a null handler, this failure is neither logged nor reported.
                        responseHandler?.run {
                            val e = SendbirdConnectionRequiredException(
                                "Connection is not setup properly when trying to send a command.(${command.buildPayload()})"
                            )
                            Logger.warn(e.message)
                            this.onResult(Failure(e))
                        }
                    } else {
                        commandRouter.sendCommand(command) { response: ApiResult<BaseCommand> ->
                            if (response is Success) {
                                responseHandler?.onResult(response)
                            } else if (response is Failure) {
                                // A router failure produces a Failure for the handler only if
                                // sendFallback does not recover through the fallback API.
                                sendFallback(
                                    response.cause,
                                    command,
                                    responseHandler
                                )
                            }
                        }
                    }
                } else {
                    // The command is still blocked, so it takes the fallback path, and the error
                    // code decides whether a fallback fetch is tried.
                    sendFallback(
                        SendbirdConnectionRequiredException("CommandQueue is not live when trying to send a command.(${command.buildPayload()})"),
                        command,
                        responseHandler
                    )
                }
            } else {
                responseHandler?.run {
                    val e =
                        SendbirdConnectionClosedException("Trying to send a non-lazy command when commandQueue is not live.")
                    Logger.warn(e.message)
                    this.onResult(Failure(e))
                }
            }
        }
    }

    /**
     * Commands that are not connection commands are ignored. completionHandler runs synchronously
     * in every case.
     */
    override fun processCommand(command: ws.command.Command, completionHandler: () -> Unit) {
        (command as? connection.command.Command)?.let {
            handleConnectionCommand(it)
        }
        completionHandler()
    }

    /**
     * Returns false when the id is already pending; the id is logged either way.
     */
    fun addPendingRequest(requestId: String): Boolean {
        return pendingRequestIds.add(requestId).also {
            Logger.devFormat("add requestId: %s", requestId)
        }
    }

    fun handleConnectionCommand(command: connection.command.Command) {
        if (command is LogEventCommand) {
            wsCommandQueue.isPaused = true
            apiCommandQueue.isPaused = true
            live = false

            // These two requests are submitted after the API gate has been paused, so
            // executeRequest reaches awaitReconnect while the gate is paused.
            send(
                OkHttpRequest(
                    okHttpType = OkHttpType.DEFAULT
                )
            )
            send(
                OkHttpRequest(
                    okHttpType = OkHttpType.BACK_SYNC
                )
            )
        } else if (command is DisconnectedCommand) {
            wsCommandQueue.isPaused = true
            apiCommandQueue.isPaused = true
            live = false
        } else if (command is LogiEventCommand) {
            wsCommandQueue.isPaused = true
            apiCommandQueue.isPaused = true
            live = false
        } else if (command is ReconnectingCommand) {
            // A ReconnectingCommand pauses only the API gate and leaves the websocket gate as it
            // was.
            apiCommandQueue.isPaused = true
            live = command.lazyCallNotAllowed
            commandRouter.resetConnection()
        } else if (command is LogoutCommand) {
            wsCommandQueue.isPaused = true
            apiCommandQueue.isPaused = true
            live = false
            // The pending ids are cleared before the waiters are released, so hasPending is false
            // for every earlier request.
            pendingRequestIds.clear()
            wsCommandQueue.releaseWaiters()
            commandRouter.resetAll()
        } else if (command is ConnectingCommand) {
            // This reopens only the API gate; the websocket gate and live keep their values.
            apiCommandQueue.isPaused = false
        }
    }

    fun reconnectIfNeeded() {
        if (sessionManager.isConnected && context.isActive) {
            reconnectHandler?.invoke()
        }
    }

    override fun removePendingRequest(requestId: String): Boolean {
        return pendingRequestIds.remove(requestId).also {
            Logger.devFormat("remove requestId: %s", requestId)
        }
    }

    fun executeRequest(request: SessionInfo): ApiResult<JsonObject> {
        // An uninitialized context fails at once with a network exception and never touches the
        // gate.
        return if (!context.initialized) {
            val e = SendbirdNetworkException("Mock internet failure when sending a request. (${request.url})")
            Logger.warn(e.message)
            Failure(e)
        } else {
            apiCommandQueue.awaitReconnect(true)
            // A retryable request requires a live connection; any other request goes ahead without
            // one.
            if (request.isRetryable && !sessionManager.isConnected) {
                val e = SendbirdConnectionRequiredException("Connection required when sending a request. (${request.url})")
                Logger.warn(e.message)
                Failure(e)
            } else {
                try {
                    // The session key is read on every attempt, so a retry after shouldRetry sends
                    // whatever key is current at that moment.
                    Success(
                        commandRouter.send(
                            request,
                            sessionManager.sessionKey
                        )
                    )
                } catch (e: SendbirdException) {
                    // Each retry is a recursive call that goes through the gate and the connection
                    // check again. If shouldRetry itself throws, that exception becomes the result
                    // in place of the original error.
                    try {
                        if (sessionManager.shouldRetry(request, e)) {
                            executeRequest(request)
                        } else {
                            Failure(e)
                        }
                    } catch (reissueFailedE: SendbirdException) {
                        Failure(reissueFailedE)
                    }
                }
            }
        }
    }

    fun sendFallback(
        cause: SendbirdException,
        reqCommand: Command,
        responseHandler: ResponseHandler<BaseCommand>?
    ) {
        Logger.devFormat("sendFallback. command: [${reqCommand.commandType}], fallback: ${reqCommand.fallbackApiHandler}")
        reqCommand.fallbackApiHandler?.run {
            // Only codes in RETRY_ERROR_CODES use the fallback API. Other codes, or a command
            // without fallbackApiHandler, report the original cause at the end.
            if (BaseMessage.RETRY_ERROR_CODES.contains(cause.code)) {
                // The id stays pending when the fetch succeeds and is removed when it throws.
                addPendingRequest(reqCommand.requestId)
                apiTaskExecutor.submit {
                    try {
                        val command = this.fetch()

                        // An ack is prepared only when the command type requires one and the
                        // fetched reqId is null or empty.
                        if (command.commandType.isAckRequired
                            && (command.reqId.isNullOrEmpty())
                        ) {
                            command.prepareAck()
                        }

                        responseHandler?.onResult(Success(command))
                    } catch (e: Exception) {
                        removePendingRequest(reqCommand.requestId)
                        // A file message reports the exception from the fetch, and every other
                        // command reports the original router cause; both are marked retriable.
                        when (reqCommand) {
                            is OutgoingFileMessageCommand -> {
                                responseHandler?.onResult(
                                    Failure(
                                        SendbirdException(e),
                                        isRetriable = true
                                    )
                                )
                            }

                            else -> {
                                responseHandler?.onResult(
                                    Failure(
                                        SendbirdException(cause),
                                        isRetriable = true
                                    )
                                )
                            }
                        }
                    }
                }
                return
            }
        }
        // This is reached when the command has no fallback handler or when the error code is not
        // in RETRY_ERROR_CODES.
        responseHandler?.onResult(Failure(cause))
    }

    override fun hasPending(requestId: String): Boolean {
        return pendingRequestIds.contains(requestId)
    }

    /**
     * This callback form keeps the same id rules as the Future form. The handler receives both
     * Success and Failure on an API executor thread.
     */
    override fun send(
        request: SessionInfo,
        requestId: String?,
        responseHandler: ResponseHandler<JsonObject>?
    ) {
        Logger.devFormat("send(request: $request). requestId: $requestId")
        reconnectIfNeeded()
        requestId?.let { addPendingRequest(it) }
        apiTaskExecutor.submit {
            executeRequest(request).also { response ->
                if (response is Failure)
                    requestId?.let { removePendingRequest(it) }
                responseHandler?.onResult(response)
            }
        }
    }
}
